/*
 * Swing window for searching, listing, adding, removing and editing rooms (Ambiente) through the
 * shared Fachada. The magnifier icon fills the list with one row for a typed room id, or with
 * every room when the text field is empty. Each row is plain text of the form "id - Linhas: n
 * Colunas: m", and the remove and edit handlers recover the id by reading the selected row up to
 * its first space. Removal calls the Fachada directly, while add and edit open another screen,
 * pass this frame along, blank the list and hide this window. Failures appear in a TelaConfirmacao
 * dialog, the back icon returns to telaPrincipal, and the exit icon ends the program.
 */
package gui;

import dados.base.Ambiente;

import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;

import fachada.Fachada;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Frame whose labels act as icon buttons, with mouse listeners wired in initComponents to the
 * private handler methods below.
 */
public class TelaGerenciamentoAmbiente extends JFrame
{
    private static final long serialVersionUID = 1L;
    /**
     * Normal and highlighted images for the label buttons, loaded once in the constructor so the
     * hover and click handlers can swap them without reloading resources.
     */
    private ImageIcon sair, sairPress, voltar, voltarPress, adicionarAmbiente, adicionarAmbientePress, removerAmbiente, removerAmbientePress, alterarAmbiente, alterarAmbientePress, lupa;
    /**
     * Window shown again when the back label is released; it is never disposed here, only made
     * visible.
     */
    private TelaPrincipal telaPrincipal;
    /**
     * Entry point for every room query and change made from this screen; the same instance is
     * handed on to the add and edit screens.
     */
    private Fachada fachada;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Holds the room rows as strings; every model set in this class is a new anonymous
     * AbstractListModel over a fixed String array, so the list is replaced rather than edited in
     * place.
     */
    private JList jList2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane2;
    /**
     * Room id typed for a single search; when empty, the search lists all rooms instead.
     */
    private JTextField jTextField1;

    /**
     * initComponents runs first because the tooltip and cursor calls at the end of this
     * constructor need the labels it creates.
     */
    public TelaGerenciamentoAmbiente(Fachada fachada, TelaPrincipal telaPrincipal)
    {
        initComponents();

        this.fachada = fachada;
        this.telaPrincipal = telaPrincipal;

        // Replaces the size chosen by pack() in initComponents with a fixed window size, and the
        // next call centres the window on the screen.
        this.setSize(489, 611);
        this.setLocationRelativeTo(null);

        // Resource paths are absolute inside the classpath, so the images must be packaged under
        // /images with these exact names and extensions.
        sair = new ImageIcon(this.getClass().getResource("/images/sair.JPG"));
        sairPress = new ImageIcon(this.getClass().getResource("/images/sair_press.JPG"));
        voltar = new ImageIcon(this.getClass().getResource("/images/voltar.JPG"));
        voltarPress = new ImageIcon(this.getClass().getResource("/images/voltar_press.JPG"));

        adicionarAmbiente = new ImageIcon(this.getClass().getResource("/images/adicionarAmbiente.PNG"));
        adicionarAmbientePress = new ImageIcon(this.getClass().getResource("/images/adicionarAmbiente_light.PNG"));
        removerAmbiente = new ImageIcon(this.getClass().getResource("/images/removerAmbiente.PNG"));
        removerAmbientePress = new ImageIcon(this.getClass().getResource("/images/removerAmbiente_light.PNG"));
        alterarAmbiente = new ImageIcon(this.getClass().getResource("/images/alterarAmbiente.PNG"));
        alterarAmbientePress = new ImageIcon(this.getClass().getResource("/images/alterarAmbiente_light.PNG"));
        lupa = new ImageIcon(this.getClass().getResource("/images/lupa.PNG"));

        // The hand cursor and tooltips mark plain JLabels as clickable, because they have no
        // button look of their own.
        jLabel4.setToolTipText("Buscar");
        jLabel4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        jLabel5.setToolTipText("Novo Ambiente");
        jLabel5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        jLabel6.setToolTipText("Remover Ambiente");
        jLabel6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        jLabel7.setToolTipText("Alterar Ambiente");
        jLabel7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        jLabel8.setToolTipText("Sair");
        jLabel8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        jLabel9.setToolTipText("Voltar");
        jLabel9.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * Builds the panel tree: jPanel1 holds the logo, jPanel2 and the back and exit labels, while
     * jPanel2 holds the search row, the titled list panel jPanel3 and the three action icons. It
     * also attaches the mouse listeners that forward to the handlers.
     */
    private void initComponents() 
    {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jList2 = new JList<>();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();

        // Closing the window with the title-bar button ends the whole application, not just this
        // screen.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        jPanel1.setBackground(new Color(255, 255, 255));

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/images/logo.PNG")));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The RELATED gap between back and exit can grow up to Short.MAX_VALUE, which pushes the
        // exit label to the right edge as the frame widens.
        jPanel1Layout.setHorizontalGroup(
        		jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addGroup(jPanel1Layout.createSequentialGroup()
        				.addGap(48, 48, 48)
        				.addComponent(jLabel9)
        				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 296, Short.MAX_VALUE)
        				.addComponent(jLabel8)
        				.addGap(56, 56, 56))
        		.addGroup(jPanel1Layout.createSequentialGroup()
        				.addGap(35, 35, 35)
        				.addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        				.addContainerGap(45, Short.MAX_VALUE))
        		.addGroup(jPanel1Layout.createSequentialGroup()
        				.addGap(189, 189, 189)
        				.addComponent(jLabel1)
        				.addContainerGap(196, Short.MAX_VALUE))
        		);
        jPanel1Layout.setVerticalGroup(
        		jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addGroup(jPanel1Layout.createSequentialGroup()
        				.addContainerGap()
        				.addComponent(jLabel1)
        				.addGap(15, 15, 15)
        				.addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 61, Short.MAX_VALUE)
        				.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
        						.addComponent(jLabel9)
        						.addComponent(jLabel8))
        						.addGap(38, 38, 38))
        						);
        
        jPanel2.setBackground(new Color(255, 255, 255));

        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel2.setText("Sala");

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createTitledBorder("Salas"));

        // Starts with one blank row rather than an empty model; the remove and edit handlers treat
        // selecting that blank row as "nothing selected".
        jList2.setModel(new AbstractListModel() {
            private static final long serialVersionUID = 1L;
			String[] strings = { "" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        jScrollPane2.setViewportView(jList2);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
        		jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addGroup(jPanel3Layout.createSequentialGroup()
        				.addGap(4, 4, 4)
        				.addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE))
        				);

        jPanel3Layout.setVerticalGroup(
        		jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
        		);

        jLabel4.setIcon(new ImageIcon(getClass().getResource("/images/lupa.PNG")));
        // The search label only reacts to release and has no hover image swap, unlike the three
        // action labels.
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jLabel4MouseReleased(evt);
            }
        });

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/images/adicionarAmbiente.PNG")));
        jLabel5.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel5MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel5MouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel5MouseReleased(evt);
            }
        });

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/images/removerAmbiente.PNG")));
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel6MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel6MouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel6MouseReleased(evt);
            }
        });

        jLabel7.setIcon(new ImageIcon(getClass().getResource("/images/alterarAmbiente.PNG")));
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel7MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel7MouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel7MouseReleased(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
        		jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addGroup(jPanel2Layout.createSequentialGroup()
        				.addGap(40, 40, 40)
        				.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
        						.addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        						.addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
        								.addGap(10, 10, 10)
        								.addComponent(jLabel2)
        								.addGap(8, 8, 8)
        								.addComponent(jTextField1)
        								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        								.addComponent(jLabel4)
        								.addGap(10, 10, 10))
        								)
        								.addGap(42, 42, 42))
        								.addGroup(jPanel2Layout.createSequentialGroup()
        										.addGap(29, 29, 29)
        										.addComponent(jLabel5)
        										.addGap(58, 58, 58)
        										.addComponent(jLabel6)
        										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 66, Short.MAX_VALUE)
        										.addComponent(jLabel7)
        										.addGap(32, 32, 32))
        				);
        jPanel2Layout.setVerticalGroup(
        		jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
        				.addContainerGap(46, Short.MAX_VALUE)
        				.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
        						.addComponent(jLabel4)
        						.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        								.addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        								.addComponent(jLabel2)))
        								.addGap(9, 9, 9)
        								.addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        								.addGap(66, 66, 66)
        								.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
        										.addComponent(jLabel5)
        										.addComponent(jLabel6)
        										.addComponent(jLabel7))
        										));

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/images/sair.JPG")));
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel8MouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel8MouseReleased(evt);
            }
        });

        jLabel9.setIcon(new ImageIcon(getClass().getResource("/images/voltar.JPG")));
        // The back label is the only one that also listens to mousePressed, so it shows its
        // pressed image while the button is held down.
        jLabel9.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel9MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel9MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel9MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel9MouseReleased(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
        		layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        		);
        layout.setVerticalGroup(
        		layout.createParallelGroup(GroupLayout.Alignment.LEADING)
        		.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        		);
        // Sizes the frame to the preferred layout; the constructor later overrides this size.
        pack();
    }
    
    /**
     * The Entered and Exited pairs swap each label between its highlighted and normal icon on
     * hover.
     */
    private void jLabel5MouseEntered(MouseEvent evt) 
    {
        jLabel5.setIcon(adicionarAmbientePress);
    }

    private void jLabel5MouseExited(MouseEvent evt) 
    {
        jLabel5.setIcon(adicionarAmbiente);
    }

    private void jLabel6MouseEntered(MouseEvent evt) 
    {
        jLabel6.setIcon(removerAmbientePress);
    }

    private void jLabel6MouseExited(MouseEvent evt) 
    {
        jLabel6.setIcon(removerAmbiente);
    }

    private void jLabel7MouseEntered(MouseEvent evt) 
    {
        jLabel7.setIcon(alterarAmbientePress);
    }

    private void jLabel7MouseExited(MouseEvent evt) 
    {
        jLabel7.setIcon(alterarAmbiente);
    }

    private void jLabel8MouseEntered(MouseEvent evt) 
    {
        jLabel8.setIcon(sairPress);
    }

    private void jLabel8MouseExited(MouseEvent evt) 
    {
        jLabel8.setIcon(sair);
    }

    private void jLabel9MouseEntered(MouseEvent evt) 
    {
        // Hovering nudges the back label 5 pixels left, and the exit handler moves it 5 pixels
        // right, so each enter followed by an exit leaves it where it started.
        jLabel9.setLocation(jLabel9.getX() - 5, jLabel9.getY());
    }

    private void jLabel9MouseExited(MouseEvent evt) 
    {
        jLabel9.setLocation(jLabel9.getX() + 5, jLabel9.getY());    
    }

    private void jLabel9MousePressed(MouseEvent evt) 
    {
        jLabel9.setIcon(voltarPress);
    }

    /**
     * Restores the normal icon first, so the label does not keep the pressed image when this
     * window is shown again.
     */
    private void jLabel9MouseReleased(MouseEvent evt) 
    {
        jLabel9.setIcon(voltar);
        // Hides this frame instead of disposing it, so the same instance and its list contents can
        // be shown again later.
        this.setVisible(false);
        telaPrincipal.setVisible(true);    
    }

    /**
     * Opens the new-room screen with this frame as its return target, then blanks the list so it
     * does not show stale rows when this window is shown again.
     */
    private void jLabel5MouseReleased(MouseEvent evt) 
    {
        jLabel5.setIcon(adicionarAmbiente);

        // The screen is created before this window is hidden; both windows are briefly visible
        // until the setVisible(false) call at the end.
        TelaCadastroAmbiente telaCadastroAmbiente = new TelaCadastroAmbiente(fachada, this);
        jList2.setModel(new AbstractListModel() {
            private static final long serialVersionUID = 1L;
			String[] strings = { "" };
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
        telaCadastroAmbiente.setVisible(true);
        this.setVisible(false);           
    }

    /**
     * Removes the selected room. The id is the text before the first space in the row, for example
     * "12 - Linhas: 5 Colunas: 8" gives "12" and calls removerAmbiente(12).
     */
    private void jLabel6MouseReleased(MouseEvent evt) 
    {
        jLabel6.setIcon(removerAmbiente);

        // Accumulates the id one character at a time; i indexes the selected row's text.
        String id = "";
        int i = 0;
        try
        {
            // With no selection, getSelectedValue returns null and the cast and charAt throw
            // NullPointerException. The blank placeholder row makes charAt(0) throw
            // StringIndexOutOfBoundsException. Both reach the final catch and show "Selecione um
            // ambiente.".
            while(((String)jList2.getSelectedValue()).charAt(i) != ' ')
            {
                id += ((String)jList2.getSelectedValue()).substring(i, i + 1);		    
                i++;
            }

            // A row starting with a space leaves id empty, so parseInt throws
            // NumberFormatException, which gets the same message as no selection.
            fachada.removerAmbiente(Integer.parseInt(id));

            // After a successful removal the list is reset to the blank row, so the removed room
            // cannot be selected again from the old results.
            jList2.setModel(new AbstractListModel() {
                private static final long serialVersionUID = 1L;
                String[] strings = { "" };
                public int getSize() { return strings.length; }
                public Object getElementAt(int i) { return strings[i]; }
            });

            // Reached only when removerAmbiente returns without throwing; each failure path shows
            // its own dialog instead.
            new TelaConfirmacao(true, "Ambiente removido com sucesso.").setVisible(true);
        }
        catch(NumberFormatException e)
        {
            // Room-lookup and database failures show their own exception messages, while parse and
            // selection problems share this fixed prompt.
            new TelaConfirmacao(false, "Selecione um ambiente.").setVisible(true);
        }
        catch (AmbienteNaoCadastradoException e)
        {
            new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        }
        catch (BancoDeDadosException e)
        {
            new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        }
        catch(Exception e)
        {
            new TelaConfirmacao(false, "Selecione um ambiente.").setVisible(true);
        }
    }

    /**
     * Edit follows the same id extraction as remove, then opens TelaAlterarAmbiente on the fetched
     * record, with this frame as the return target.
     */
    private void jLabel7MouseReleased(MouseEvent evt) 
    {
        jLabel7.setIcon(alterarAmbiente);

        String id = "";
        int i = 0;
        try
        {
            // Same loop as in remove: the text before the first space is the room id, and a
            // missing or blank selection falls through to the catch blocks.
            while(((String)jList2.getSelectedValue()).charAt(i) != ' ')
            {
                id += ((String)jList2.getSelectedValue()).substring(i, i + 1);		    
                i++;
            }

            // The record is fetched fresh from the Fachada instead of being rebuilt from the row
            // text, which only holds id, linhas and colunas. AmbienteNaoCadastradoException or
            // BancoDeDadosException shows its own message, as in the remove handler.
            Ambiente ambiente = fachada.consultarAmbiente(Integer.parseInt(id));

            // Built only after consultarAmbiente succeeds, so a failed lookup leaves this window
            // visible with its list unchanged.
            TelaAlterarAmbiente telaAlterarAmbiente = new TelaAlterarAmbiente(fachada, this, ambiente);
            // Blanks the list before hiding this frame, matching the add handler.
            jList2.setModel(new AbstractListModel() {
                private static final long serialVersionUID = 1L;
                String[] strings = { "" };
                public int getSize() { return strings.length; }
                public Object getElementAt(int i) { return strings[i]; }
            });
            telaAlterarAmbiente.setVisible(true);
            this.setVisible(false);
        }
        catch(NumberFormatException e)
        {
        	new TelaConfirmacao(false, "Selecione um ambiente.").setVisible(true);
        }
        catch (AmbienteNaoCadastradoException e)
        {
        	new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        }
        catch (BancoDeDadosException e)
        {
        	new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        }
        catch(Exception e)
        {
        	new TelaConfirmacao(false, "Selecione um ambiente.").setVisible(true);
        }		
    }

    /**
     * The icon is reset first, but the program ends right after, so the reset only matters if exit
     * is blocked.
     */
    private void jLabel8MouseReleased(MouseEvent evt) 
    {
        jLabel8.setIcon(sair);
        // Ends the JVM directly with status 0.
        System.exit(0);    
    }

    /**
     * Search: with text in the field it looks up that single room id; with an empty field it lists
     * every room. Either result replaces the list model, and on any failure the old list stays.
     */
    private void jLabel4MouseReleased(MouseEvent evt) 
    {
        jLabel4.setIcon(lupa);
        // Only the exactly empty string selects the list-all branch; a field holding only spaces
        // goes to parseInt and fails with the "Insira um numero valido de sala." message.
        if(jTextField1.getText().equals("") == false)
        {
            Ambiente ambiente;
            try
            {	
                // Non-numeric input throws NumberFormatException, which is caught by the generic
                // Exception block below.
                int salaIdAmbiente = Integer.parseInt(jTextField1.getText());
                ambiente = fachada.consultarAmbiente(salaIdAmbiente);

                // The row shows the typed text, not the id read back from the record, so input
                // "007" shows "007 - Linhas: ..." while remove and edit later parse it back as 7.
                // The variable is final so the anonymous model below can capture it.
                final String sala = jTextField1.getText() + " - Linhas: " + ambiente.getLinhas() + " Colunas: " + ambiente.getColunas();

                jList2.setModel(new AbstractListModel() {
                    String[] strings = { sala };
                    public int getSize() { return strings.length; }
                    public Object getElementAt(int i) { return strings[i]; }
                });			
            }
            catch (AmbienteNaoCadastradoException e)
            {
                new TelaConfirmacao(false, e.getMessage()).setVisible(true);
            }		
            catch (BancoDeDadosException e) 
            {
                new TelaConfirmacao(false, e.getMessage()).setVisible(true);
            }
            catch (Exception e)
            {	
                new TelaConfirmacao(false, "Insira um numero valido de sala.").setVisible(true);
            }
        }
        else
        {
            try
            {
                // Builds one row per room in vector order, in the same "id - Linhas: n Colunas: m"
                // format that remove and edit parse.
                Vector<Ambiente> ambientes = fachada.listarAmbientes();
                // An empty vector gives a zero-length array, and the list then shows no rows at
                // all instead of the blank placeholder.
                final String[] sala = new String[ambientes.size()];

                for(int i = 0; i < ambientes.size(); i++)
                {
                    // For example, id 3 with 4 rows and 6 columns gives "3 - Linhas: 4 Colunas:
                    // 6".
                    sala[i] = ambientes.elementAt(i).getIdAmbiente() + " - Linhas: " + ambientes.elementAt(i).getLinhas() + " Colunas: " + ambientes.elementAt(i).getColunas();
                }

                jList2.setModel(new AbstractListModel() {
                    // The model keeps the array itself, which is final so the anonymous class can
                    // capture it.
                    String[] strings = sala;
                    public int getSize() { return strings.length; }
                    public Object getElementAt(int i) { return strings[i]; }
                });			
            }
            catch (BancoDeDadosException e)
            {
                new TelaConfirmacao(false, e.getMessage()).setVisible(true);
            }
        }
    }
}

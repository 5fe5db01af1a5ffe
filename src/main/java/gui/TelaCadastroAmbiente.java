/*
 * A Swing window that collects a room number and a seat grid size (rows and columns) and passes
 * them to Fachada.inserirAmbiente, then reports the outcome in a TelaConfirmacao dialog. The
 * constructor first runs initComponents, which creates every component and its GroupLayout, and
 * only then sets the size, tooltips, cursors and the normal, pressed and highlighted icon pairs.
 * The mouse handlers swap between those icons. Four image labels act as buttons: confirm inserts,
 * clear empties the three fields, back hides this frame and shows the TelaGerenciamentoAmbiente it
 * was given, and exit ends the JVM.
 */
package gui;

import exceptions.AmbienteJahCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.ControleExcepttion;

import fachada.Fachada;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * Tela para cadastrar novos ambientes no sistema.
 */
public class TelaCadastroAmbiente extends JFrame {

    /**
     * Icon pairs for the label buttons, loaded once in the constructor; each normal icon is
     * restored when the pointer leaves or the button is released, and the Press icon is shown
     * while hovering or pressing.
     */
    private ImageIcon sair;
        private ImageIcon sairPress;
    private ImageIcon ok;
        private ImageIcon okPress;
    private ImageIcon voltar;
        private ImageIcon voltarPress;
    private ImageIcon limpar;
        private ImageIcon limparPress;
    /**
     * Highlight shown while the pointer is over the confirm label and again right after a release,
     * since the pointer is still over it.
     */
    private ImageIcon okLight;
    
    /**
     * Used only by the confirm handler to insert the new room.
     */
    private Fachada fachada;
    
    /**
     * Screen made visible again when the back label is released; this frame is only hidden, so
     * both frames stay alive.
     */
    private TelaGerenciamentoAmbiente telaGerenciamentoAmbiente;

    /**
     * Cria uma nova TelaCadastroAmbiente.
     */
    public TelaCadastroAmbiente(Fachada fachada, TelaGerenciamentoAmbiente telaGerenciamentoAmbiente) {
        // Must run before the lines below, because it creates jLabel6, jLabel7, jLabel8, jLabel18
        // and the text fields; touching them earlier would throw NullPointerException.
        initComponents(); 
        this.fachada = fachada;
        this.telaGerenciamentoAmbiente = telaGerenciamentoAmbiente;
        //cria tamanho padrão
        setSize(489, 611);
        //coloca centralizado
            setLocationRelativeTo( null );
        //colocando imagens
            sair = new ImageIcon(getClass() . getResource("/images/sair.JPG"));
                sairPress = new ImageIcon(getClass() . getResource("/images/sair_press.JPG"));
            ok = new ImageIcon(getClass() . getResource("/images/ok.JPG"));
                okPress = new ImageIcon(getClass() . getResource("/images/ok_press.JPG"));
            voltar = new ImageIcon(getClass() . getResource("/images/voltar.JPG"));
                voltarPress = new ImageIcon(getClass() . getResource("/images/voltar_press.JPG"));
            limpar = new ImageIcon(getClass() . getResource("/images/limpar.PNG"));
                limparPress = new ImageIcon(getClass() . getResource("/images/limpar_press.PNG"));
            okLight = new ImageIcon(getClass() . getResource("/images/ok_light.JPG"));
        //inserindo tooltips
            jLabel6.setToolTipText("Sair");
            jLabel7.setToolTipText("Voltar");
            jLabel8.setToolTipText("Confirmar");
            jLabel18.setToolTipText("Limpar");
        //setando cursor
            jLabel6.setCursor( Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) );
            jLabel7.setCursor( Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) );
            jLabel8.setCursor( Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) );
            jLabel18.setCursor( Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) );
            
        // Overrides the light grey (204, 204, 204) set in initComponents, so typed row and column
        // counts show in black.
        jTextField6.setForeground(Color.BLACK);
        jTextField7.setForeground(Color.BLACK);
    }

    /**
     * Builds the component tree: white panel jPanel1 holds the logo, the "Novo Cadastro" panel
     * jPanel3 (room field plus the nested "Assentos" panel jPanel2 with rows and columns fields)
     * and the row of four button labels.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel9 = new JLabel();
        jLabel18 = new JLabel();
        jPanel3 = new JPanel();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        jLabel5 = new JLabel();
        jLabel10 = new JLabel();
        jTextField6 = new JTextField();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jTextField7 = new JTextField();
        jTextField1 = new JTextField();
        jLabel7 = new JLabel();
        jLabel6 = new JLabel();
        jLabel8 = new JLabel();

        // Closing this window with the title bar ends the whole application, as the exit label
        // does, rather than going back to the management screen.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(255, 255, 255));

        // The logo icon is not kept in a field; it is never swapped.
        jLabel9.setIcon(new ImageIcon(getClass().getResource("/images/logo.PNG"))); // NOI18N

        jLabel18.setIcon(new ImageIcon(getClass().getResource("/images/limpar.PNG"))); // NOI18N
        // Each button label forwards its mouse events to a private handler below; released is
        // where the action happens, so dragging off before release still triggers it.
        jLabel18.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel18MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel18MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel18MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel18MouseReleased(evt);
            }
        });

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createTitledBorder("Novo Cadastro"));

        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel2.setText("Sala");

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setBorder(BorderFactory.createTitledBorder("Assentos"));

        jLabel5.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel5.setText("Linhas");

        jLabel10.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel10.setText("Colunas");

        // Light grey text here is overridden with black in the constructor for both grid fields.
        jTextField6.setForeground(new Color(204, 204, 204));

        jLabel1.setForeground(new Color(153, 153, 153));
        // The 10-row and 15-column limits are only hint text; the confirm handler parses any int
        // and leaves range checks to inserirAmbiente.
        jLabel1.setText("(No m\u00e1ximo 10 linhas)");

        jLabel3.setForeground(new Color(153, 153, 153));
        jLabel3.setText("(No m\u00e1ximo 15 colunas)");

        jTextField7.setForeground(new Color(204, 204, 204));

        // Three columns: right-aligned captions, 38-pixel-wide fields, then the grey hints, with a
        // fixed 195-pixel gap at the right edge.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel5, Alignment.TRAILING)
                        .addComponent(jLabel10, Alignment.TRAILING))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel1)
                        .addComponent(jLabel3))
                    .addGap(195, 195, 195))
        );
        // Each row aligns caption, field and hint on their text baseline, with 18 pixels between
        // the rows.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel5)
                        .addComponent(jLabel1)
                        .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel10)
                        .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel3))
                    .addContainerGap(21, Short.MAX_VALUE))
        );

        // Pressing Enter in the room field fires this listener, but its handler is empty, so Enter
        // does not submit the form.
        jTextField1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The non-resizable parallel group (false) sizes both rows to the wider one, so the room
        // field stretches to line up with the 359-pixel Assentos panel.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.TRAILING, false)
                        .addGroup(Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                            .addGap(18, 18, 18)
                            .addComponent(jLabel2)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(jTextField1))
                        .addGroup(Alignment.LEADING, jPanel3Layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 359, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(25, Short.MAX_VALUE))
        );
        // Room row on top, then 18 pixels, then the Assentos panel; leftover height goes below.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel7.setIcon(new ImageIcon(getClass().getResource("/images/voltar.JPG"))); // NOI18N
        jLabel7.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel7MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel7MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel7MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel7MouseReleased(evt);
            }
        });

        jLabel6.setIcon(new ImageIcon(getClass().getResource("/images/sair.JPG"))); // NOI18N
        jLabel6.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel6MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel6MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel6MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel6MouseReleased(evt);
            }
        });

        jLabel8.setIcon(new ImageIcon(getClass().getResource("/images/ok.JPG"))); // NOI18N
        jLabel8.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel8MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel8MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel8MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel8MouseReleased(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Buttons run left to right as back, clear, exit and confirm with fixed gaps; the 73-pixel
        // leading container gap can grow, which pushes the row and the logo right on a wider
        // frame.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap(73, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel7)
                            .addGap(38, 38, 38)
                            .addComponent(jLabel18)
                            .addGap(61, 61, 61)
                            .addComponent(jLabel6)
                            .addGap(69, 69, 69)
                            .addComponent(jLabel8)
                            .addGap(69, 69, 69))
                        .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                            .addComponent(jLabel9)
                            .addGap(190, 190, 190))))
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(42, 42, 42)
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(50, Short.MAX_VALUE))
        );
        // Logo, 92 pixels, the form, then a gap of at least 140 that absorbs extra height, then
        // the button row 52 pixels from the bottom; the back label sits 10 pixels lower than the
        // other buttons.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel9)
                    .addGap(92, 92, 92)
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, 140, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel8)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGap(10, 10, 10)
                            .addComponent(jLabel7))
                        .addComponent(jLabel18)
                        .addComponent(jLabel6))
                    .addGap(52, 52, 52))
        );

        // The content pane holds only jPanel1, stretched in both directions to fill the frame.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Computes a preferred size that the constructor then replaces with setSize.
        pack();
    }

    /**
     * Clear shows its pressed image on hover; its pressed handler is empty, so nothing changes on
     * click.
     */
    private void jLabel18MouseEntered(MouseEvent evt) {
        jLabel18.setIcon( limparPress );
    }

    private void jLabel18MouseExited(MouseEvent evt) {
        jLabel18.setIcon( limpar );
    }

    /**
     * Nudges the back label 5 pixels left on hover and back on exit, e.g. x 120 to 115 and back to
     * 120; this relies on enter and exit arriving in pairs, and a layout pass puts the label back
     * at its GroupLayout position.
     */
    private void jLabel7MouseEntered(MouseEvent evt) {
        jLabel7.setLocation( jLabel7.getX() - 5, jLabel7.getY() );
    }

    private void jLabel7MouseExited(MouseEvent evt) {
        jLabel7.setLocation( jLabel7.getX() + 5, jLabel7.getY() );
    }

    private void jLabel7MousePressed(MouseEvent evt) {
        jLabel7.setIcon( voltarPress );
    }

    /**
     * Restores the normal icon first so the label looks unpressed if this frame is shown again;
     * the text fields keep their contents because the frame is not disposed.
     */
    private void jLabel7MouseReleased(MouseEvent evt) {
        jLabel7.setIcon( voltar );
        setVisible(false);
        telaGerenciamentoAmbiente.setVisible(true);
    }

    /**
     * Exit, like clear, uses its pressed image as the hover state.
     */
    private void jLabel6MouseEntered(MouseEvent evt) {
        jLabel6.setIcon( sairPress );
    }

    private void jLabel6MouseExited(MouseEvent evt) {
        jLabel6.setIcon( sair );
    }

    private void jLabel8MouseEntered(MouseEvent evt) {
        jLabel8.setIcon( okLight );
    }

    private void jLabel8MouseExited(MouseEvent evt) {
        jLabel8.setIcon( ok );
    }

    private void jLabel8MousePressed(MouseEvent evt) {
        jLabel8.setIcon( okPress );
    }

    /**
     * Parses room, rows and columns in that order from jTextField1, jTextField6 and jTextField7;
     * the first field that is empty or not an int throws NumberFormatException before the facade
     * is called, e.g. "12", "5", "x" shows "Digite um dado valido". Only if inserirAmbiente
     * returns normally is the success dialog opened. Fields are not cleared after success, so a
     * second click repeats the same insert. Each domain exception's own message is shown in a
     * failure dialog.
     */
    private void jLabel8MouseReleased(MouseEvent evt) {
        jLabel8.setIcon( okLight );
        try {
            fachada.inserirAmbiente(Integer.parseInt(jTextField1.getText()), Integer.parseInt(jTextField6.getText()), Integer.parseInt(jTextField7.getText()));
            new TelaConfirmacao(true, "Ambiente Inserido com sucesso.").setVisible(true);
        } catch (NumberFormatException e) {
              new TelaConfirmacao(false, "Digite um dado valido").setVisible(true);
        } catch(AmbienteJahCadastradoException e){
              new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        } catch (BancoDeDadosException e) {
              new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        } catch (ControleExcepttion e) {
             new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        }
    }

    /**
     * Empty, so the room field's action event has no effect.
     */
    private void jTextField1ActionPerformed(ActionEvent evt) { }

    private void jLabel18MousePressed(MouseEvent evt) { }

    /**
     * Empties all three fields, but the grid fields keep the black foreground set in the
     * constructor.
     */
    private void jLabel18MouseReleased(MouseEvent evt) {
        jTextField6.setText("");
        jTextField7.setText("");
        jTextField1.setText("");
    }

    private void jLabel6MousePressed(MouseEvent evt) { }

    /**
     * Exit acts on release, not press, matching the other label buttons.
     */
    private void jLabel6MouseReleased(MouseEvent evt) {
        // Ends with status 0, as the user chose to exit. No save or close step runs first.
        System.exit(0);
    }

    /**
     * Component fields assigned in initComponents: jTextField1 is the room, jTextField6 the rows
     * and jTextField7 the columns; jLabel9 holds the logo.
     */
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JTextField jTextField1;
    private JTextField jTextField6;
    private JTextField jTextField7;
    
}

/*
 * Login window. The constructor builds the layout through initComponents, stores the Fachada and
 * loads the images that the mouse handlers swap on the two image-button labels. Releasing the
 * confirm label reads the CPF and password and rejects empty fields. It then asks the Fachada to
 * check them. On success it opens TelaPrincipal with the same Fachada and hides itself; otherwise
 * it shows a TelaConfirmacao. The exit label and the window's close button both end the whole
 * process.
 */
package gui;

import exceptions.BancoDeDadosException;
import exceptions.FuncionarioNaoCadastradoException;

import fachada.Fachada;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * First screen: a staff member logs in with CPF and password, checked through the Fachada. The
 * labels jLabel4 (confirm) and jLabel5 (exit) act as image buttons.
 */
public class TelaLogin extends JFrame {

    private static final long serialVersionUID = 1L;
    /**
     * Images for the two image buttons. The exit label has no hover image, so its hover shows
     * sairPress.
     */
    private ImageIcon sair, sairPress, ok, okPress, okLight;
    /**
     * Handed unchanged to TelaPrincipal after a good login, so the next screen uses this same
     * instance.
     */
    private Fachada fachada;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPasswordField jPasswordField1;
    private JTextField jTextField1;

    public TelaLogin(Fachada fachada) {
        initComponents();
        this.fachada = fachada;

        // This fixed size replaces the packed size. TelaPrincipal uses the same 489x611, so the
        // window keeps its size when the screens switch.
        this.setSize(489, 611);
        this.setLocationRelativeTo(null);

        sair = new ImageIcon(getClass().getResource("/images/sair.JPG"));
        sairPress = new ImageIcon(getClass().getResource("/images/sair_press.JPG"));
        ok = new ImageIcon(getClass().getResource("/images/ok.JPG"));
        okPress = new ImageIcon(getClass().getResource("/images/ok_press.JPG"));
        okLight = new ImageIcon(getClass().getResource("/images/ok_light.JPG"));

        jLabel4.setToolTipText("Entrar");
        jLabel4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        jLabel5.setToolTipText("Sair");
        jLabel5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jTextField1 = new JTextField();
        jPasswordField1 = new JPasswordField();

        // Closing this window ends the application, unlike TelaConfirmacao, which only disposes
        // itself.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(255, 255, 255));
        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.setBorder(BorderFactory.createTitledBorder("Login"));

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/images/logo.PNG")));

        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel2.setText("CPF");
        jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel3.setText("Senha");

        // The first icon is loaded directly, because the ok field is assigned only after
        // initComponents returns.
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
        jLabel4.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel4MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel4MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel4MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel4MouseReleased(evt);
            }
        });

        jLabel5.setIcon(new ImageIcon(getClass().getResource("/images/sair.JPG")));
        // No mousePressed handler is added here, so the exit label changes image only on hover,
        // and releasing it exits.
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

        // Labels are right-aligned in one column and the two 200-pixel fields are left-aligned in
        // the next, so both fields line up whatever the label widths.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPasswordField1, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(40, Short.MAX_VALUE)
        );
        // BASELINE lines up each label's text with the text in its field.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jPasswordField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(21, Short.MAX_VALUE)
        );

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Flexible gaps on both sides centre the column. The exit and confirm labels sit 180
        // pixels apart under the form.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel5)
                        .addGap(180, 180, 180)
                        .addComponent(jLabel4)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The gap above the buttons is at least 140 pixels and grows with the window. This keeps
        // the buttons 52 pixels above the bottom edge.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(jLabel1)
                .addGap(92, 92, 92)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 140, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel5)
                    .addComponent(jLabel4))
                .addGap(52, 52, 52)
        );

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
        pack();
    }

    private void jLabel4MouseEntered(MouseEvent evt) {
        jLabel4.setIcon(okLight);
    }

    private void jLabel4MouseExited(MouseEvent evt) {
        jLabel4.setIcon(ok);
    }

    private void jLabel4MousePressed(MouseEvent evt) {
        jLabel4.setIcon(okPress);
    }

    /**
     * A right password hides this screen and opens TelaPrincipal; anything else shows the reason
     * in a TelaConfirmacao and the login stays.
     */
    private void jLabel4MouseReleased(MouseEvent evt) {
        // Puts back the hover image, since the pointer is still over the label after the release.
        jLabel4.setIcon(okLight);
        String cpf = jTextField1.getText();
        // getPassword returns a char array, which is turned into a String for the Fachada call.
        String senha = new String(jPasswordField1.getPassword());
        // Only fully empty fields are caught here. A field holding just spaces goes on to the
        // Fachada.
        if (cpf.equals("") || senha.equals("")) {
            new TelaConfirmacao(false, "Preencha o CPF e a senha.").setVisible(true);
            return;
        }
        try {
            // A wrong password makes verificarSenha return false, while an unknown CPF or a
            // database failure throws. Each outcome therefore gets its own message.
            if (fachada.verificarSenha(cpf, senha)) {
                // The new screen is shown before this one is hidden, so a window stays visible
                // throughout the switch.
                new TelaPrincipal(fachada).setVisible(true);
                // The login is hidden, not disposed. TelaPrincipal gets only the Fachada and no
                // reference back to this window.
                this.setVisible(false);
            } else {
                new TelaConfirmacao(false, "Senha incorreta.").setVisible(true);
            }
        } catch (FuncionarioNaoCadastradoException e) {
            // The exception's own text becomes the failure message, and the login stays open for
            // another try.
            new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        } catch (BancoDeDadosException e) {
            new TelaConfirmacao(false, e.getMessage()).setVisible(true);
        }
    }

    private void jLabel5MouseEntered(MouseEvent evt) {
        jLabel5.setIcon(sairPress);
    }

    private void jLabel5MouseExited(MouseEvent evt) {
        jLabel5.setIcon(sair);
    }

    private void jLabel5MouseReleased(MouseEvent evt) {
        // Ends the JVM at once with status 0, which closes every open window, hidden ones
        // included.
        System.exit(0);
    }
}

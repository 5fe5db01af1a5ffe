/*
 * Main menu after login. The constructor builds the layout, stores the Fachada and loads the
 * images that the mouse handlers swap for hover feedback on the two image-button labels. Releasing
 * the rooms label opens TelaGerenciamentoAmbiente, passing it the Fachada and this frame, and then
 * hides this frame. The exit label and the close button end the process.
 */
package gui;

import fachada.Fachada;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Screen shown after login. jLabel2 opens room management, which comes back here through its back
 * label; jLabel3 exits.
 */
public class TelaPrincipal extends JFrame {

    private static final long serialVersionUID = 1L;
    /**
     * Normal and highlighted images for the rooms label, and normal and pressed images for the
     * exit label.
     */
    private ImageIcon sair, sairPress, ambientes, ambientesLight;
    private Fachada fachada;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;

    public TelaPrincipal(Fachada fachada) {
        initComponents();
        this.fachada = fachada;

        // Same size as TelaLogin, so the window keeps its size when the login hands over to this
        // screen.
        this.setSize(489, 611);
        this.setLocationRelativeTo(null);

        sair = new ImageIcon(getClass().getResource("/images/sair.JPG"));
        sairPress = new ImageIcon(getClass().getResource("/images/sair_press.JPG"));
        ambientes = new ImageIcon(getClass().getResource("/images/alterarAmbiente.PNG"));
        ambientesLight = new ImageIcon(getClass().getResource("/images/alterarAmbiente_light.PNG"));

        jLabel2.setToolTipText("Gerenciar Ambientes");
        jLabel2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        jLabel3.setToolTipText("Sair");
        jLabel3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        // Closing this window ends the whole application, including the hidden login frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jPanel1.setBackground(new Color(255, 255, 255));

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/images/logo.PNG")));

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/images/alterarAmbiente.PNG")));
        jLabel2.setText("Ambientes");
        // Centres the text under the icon, so the label reads as an icon with a caption.
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel2.setVerticalTextPosition(SwingConstants.BOTTOM);
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel2MouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel2MouseReleased(evt);
            }
        });

        jLabel3.setIcon(new ImageIcon(getClass().getResource("/images/sair.JPG")));
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel3MouseExited(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel3MouseReleased(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Flexible gaps on both sides centre the logo, rooms label and exit label in one column.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jLabel3))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The gap before the exit label is at least 140 pixels and grows with the window, keeping
        // the label 52 pixels above the bottom.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(jLabel1)
                .addGap(120, 120, 120)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 140, Short.MAX_VALUE)
                .addComponent(jLabel3)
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

    private void jLabel2MouseEntered(MouseEvent evt) {
        jLabel2.setIcon(ambientesLight);
    }

    private void jLabel2MouseExited(MouseEvent evt) {
        jLabel2.setIcon(ambientes);
    }

    private void jLabel2MouseReleased(MouseEvent evt) {
        // Puts back the normal icon, so the label does not come back highlighted when this frame
        // is shown again.
        jLabel2.setIcon(ambientes);
        // This frame is passed along so the rooms screen can show it again. Each click builds a
        // new rooms screen.
        new TelaGerenciamentoAmbiente(fachada, this).setVisible(true);
        this.setVisible(false);
    }

    private void jLabel3MouseEntered(MouseEvent evt) {
        jLabel3.setIcon(sairPress);
    }

    private void jLabel3MouseExited(MouseEvent evt) {
        jLabel3.setIcon(sair);
    }

    private void jLabel3MouseReleased(MouseEvent evt) {
        // Ends the JVM at once, closing every window, hidden ones included.
        System.exit(0);
    }
}

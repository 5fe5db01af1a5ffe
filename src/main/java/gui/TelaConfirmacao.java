/*
 * Shows a result window. The constructor runs initComponents first, because it creates the labels
 * that the constructor then edits. It then fills the title, heading and message from its two
 * arguments and loads the three icons that the mouse handlers swap on the confirm label. Closing
 * or confirming disposes only this frame, so the screen that opened it, such as TelaLogin, keeps
 * running.
 */
package gui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Small window that tells the outcome of an action: success or failure, and its message. Its
 * confirm label and its close button dispose only this window.
 */
public class TelaConfirmacao extends JFrame {

    private static final long serialVersionUID = 1L;
    /**
     * Normal, pressed and hover images for the confirm label. They are assigned only after
     * initComponents returns.
     */
    private ImageIcon ok, okPress, okLight;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;

    public TelaConfirmacao(boolean sucesso, String mensagem) {
        initComponents();

        ok = new ImageIcon(getClass().getResource("/images/ok.JPG"));
        okPress = new ImageIcon(getClass().getResource("/images/ok_press.JPG"));
        okLight = new ImageIcon(getClass().getResource("/images/ok_light.JPG"));

        setTitle(sucesso ? "Sucesso" : "Falha");
        jLabel1.setText(sucesso ? "Sucesso" : "Falha");
        // Green heading for success, dark red for failure.
        jLabel1.setForeground(sucesso ? new Color(0, 128, 0) : new Color(192, 0, 0));
        // The html form lets a long message wrap inside the window.
        jLabel2.setText("<html><center>" + mensagem + "</center></html>");

        jLabel3.setToolTipText("Confirmar");
        jLabel3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        // This fixed size is set after the pack() in initComponents, so it replaces the packed
        // size. setLocationRelativeTo(null) then centres the window on the screen.
        setSize(360, 200);
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();

        // Disposing instead of exiting keeps the rest of the application alive when this window is
        // closed.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        jPanel1.setBackground(new Color(255, 255, 255));

        jLabel1.setFont(new Font("Tahoma", Font.BOLD, 16));
        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 12));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);

        // The first icon is loaded directly here, because the ok field is still null while
        // initComponents runs.
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
        jLabel3.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jLabel3MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jLabel3MouseExited(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jLabel3MousePressed(evt);
            }
            public void mouseReleased(MouseEvent evt) {
                jLabel3MouseReleased(evt);
            }
        });

        // Heading, message and button are stacked and centred. The message label is fixed at 320
        // pixels wide, so its html text wraps at that width.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jLabel1)
                .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel3)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel1)
                .addGap(10, 10, 10)
                .addComponent(jLabel2)
                .addGap(10, 10, 10)
                .addComponent(jLabel3)
                .addContainerGap()
        );

        // The content pane stretches the white panel to fill the whole window.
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

    private void jLabel3MouseEntered(MouseEvent evt) {
        jLabel3.setIcon(okLight);
    }

    private void jLabel3MouseExited(MouseEvent evt) {
        jLabel3.setIcon(ok);
    }

    private void jLabel3MousePressed(MouseEvent evt) {
        jLabel3.setIcon(okPress);
    }

    /**
     * Releasing the label closes this window. It does not return a value or call back to the
     * screen that opened it.
     */
    private void jLabel3MouseReleased(MouseEvent evt) {
        dispose();
    }
}

/*
 * Swing window for changing the seat grid of one Ambiente. The user types a row count and a column
 * count, then clicks the add-seats or remove-seats label. Either click sends the ambiente's id and
 * both numbers to the Fachada and reports the outcome in a TelaConfirmacao. Image labels act as
 * buttons: mouse listeners set up in initComponents swap their icons on hover and press. The icon
 * fields they use are filled by the constructor after initComponents returns. The back label hides
 * this frame and shows the management screen passed in; the exit label ends the program.
 */
package gui;

import dados.base.Ambiente;

import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.ControleExcepttion;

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
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Classe que armazena a Tela Alterar Ambiente.
 *
 */
public class TelaAlterarAmbiente extends JFrame {

	/**
	 * Icon pairs for the image buttons: the plain image, plus a pressed or light variant. They are
	 * loaded in the constructor and swapped by the mouse handlers below.
	 */
	private ImageIcon sair;
	private ImageIcon sairPress;
	private ImageIcon ok;
	private ImageIcon okPress;
	private ImageIcon voltar;
	private ImageIcon voltarPress;
	private ImageIcon limpar;
	private ImageIcon limparPress;
	private ImageIcon okLight;
	private ImageIcon adicionarAssento;
	private ImageIcon adicionarAssentoLight;
	private ImageIcon removerAssento;
	private ImageIcon removerAssentoLight;
	/**
	 * Screen made visible again when the back label is released. This frame is only hidden then,
	 * not disposed, so it keeps its state.
	 */
	private TelaGerenciamentoAmbiente telaGerenciamentoAmbiente;
	/**
	 * Only its id is read here, and it is passed to every add and remove call.
	 */
	private Ambiente ambiente;
	private Fachada fachada;

	/**
	 * Constrói uma Tela Alterar Ambiente.
	 * 
	 * @param fachada
	 *            referente a classe Fachada.
	 * @param telaGerenciamentoAmbiente
	 *            referente a classe TelaGerenciamentoAmbiente.
	 * @param ambiente
	 *            referente a classe Ambiente.
	 */
	public TelaAlterarAmbiente(Fachada fachada, TelaGerenciamentoAmbiente telaGerenciamentoAmbiente, Ambiente ambiente) {
		// initComponents must run first because it creates the labels and fields that the tooltip
		// and cursor calls below configure. Called later, those calls would dereference null
		// labels.
		initComponents();
		this.ambiente = ambiente;
		this.fachada = fachada;
		// The fixed size replaces the size that pack() chose inside initComponents. Its height
		// matches the 611 preferred height given to jPanel1 in the content-pane layout.
		this.setSize(489, 611);
		// Passing null centers the window on the screen.
		this.setLocationRelativeTo(null);
		this.telaGerenciamentoAmbiente = telaGerenciamentoAmbiente;
		// The paths start with a slash, so they are resolved from the root of the classpath rather
		// than from this class's package.
		sair = new ImageIcon(this.getClass().getResource("/images/sair.JPG"));
		sairPress = new ImageIcon(this.getClass().getResource("/images/sair_press.JPG"));
		ok = new ImageIcon(this.getClass().getResource("/images/ok.JPG"));
		okPress = new ImageIcon(this.getClass().getResource("/images/ok_press.JPG"));
		voltar = new ImageIcon(this.getClass().getResource("/images/voltar.JPG"));
		voltarPress = new ImageIcon(this.getClass().getResource("/images/voltar_press.JPG"));
		limpar = new ImageIcon(this.getClass().getResource("/images/limpar.PNG"));
		limparPress = new ImageIcon(this.getClass().getResource("/images/limpar_press.PNG"));
		okLight = new ImageIcon(this.getClass().getResource("/images/ok_light.JPG"));
		adicionarAssento = new ImageIcon(this.getClass().getResource("/images/adicionarAssento.PNG"));
		adicionarAssentoLight = new ImageIcon(this.getClass().getResource("/images/adicionarAssento_light.PNG"));
		removerAssento = new ImageIcon(this.getClass().getResource("/images/removerAssento.PNG"));
		removerAssentoLight = new ImageIcon(this.getClass().getResource("/images/removerAssento_light.PNG"));

		// The tooltips show which label does what: jLabel6 exits, jLabel7 goes back, jLabel8
		// confirms, jLabel18 clears the fields, jLabel2 adds seats and jLabel4 removes seats.
		jLabel6.setToolTipText("Sair");
		jLabel7.setToolTipText("Voltar");
		jLabel8.setToolTipText("Confirmar");
		jLabel18.setToolTipText("Limpar");
		jLabel2.setToolTipText("Adicionar Assentos");
		jLabel4.setToolTipText("Remover Assentos");
		// The hand cursor marks each of these six labels as clickable.
		jLabel6.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jLabel7.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jLabel8.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jLabel18.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jLabel2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		jLabel4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

	}

	/**
	 * Método para criação dos itens da Tela.
	 */
	private void initComponents() {
		jPanel1 = new JPanel();
		jLabel9 = new JLabel();
		jLabel18 = new JLabel();
		jLabel7 = new JLabel();
		jLabel6 = new JLabel();
		jLabel8 = new JLabel();
		jPanel2 = new JPanel();
		jLabel2 = new JLabel();
		jLabel4 = new JLabel();
		jPanel3 = new JPanel();
		jLabel5 = new JLabel();
		jTextField6 = new JTextField();
		jLabel1 = new JLabel();
		jLabel10 = new JLabel();
		jTextField7 = new JTextField();
		jLabel3 = new JLabel();

		// Closing the window frame ends the whole application, unlike the back label, which only
		// switches screens.
		setDefaultCloseOperation(EXIT_ON_CLOSE);

		jPanel1.setBackground(new Color(255, 255, 255));

		// The logo gets no listener and never changes.
		jLabel9.setIcon(new ImageIcon(getClass().getResource("/images/logo.PNG")));

		// A fresh ImageIcon is loaded here because the icon fields are still null while
		// initComponents runs. The handlers later replace it with the field instances.
		jLabel18.setIcon(new ImageIcon(getClass().getResource("/images/limpar.PNG")));
		// Each of the four mouse events is forwarded to a private handler of this class. Some of
		// those handlers are empty, so the matching event does nothing.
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

		jLabel7.setIcon(new ImageIcon(getClass().getResource("/images/voltar.JPG")));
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

		jLabel6.setIcon(new ImageIcon(getClass().getResource("/images/sair.JPG")));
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

		jLabel8.setIcon(new ImageIcon(getClass().getResource("/images/ok.JPG")));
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

		jPanel2.setBackground(new Color(255, 255, 255));
		// The titled border frames the row and column inputs together with the add and remove
		// labels.
		jPanel2.setBorder(BorderFactory.createTitledBorder("Assentos"));

		jLabel2.setIcon(new ImageIcon(getClass().getResource("/images/adicionarAssento.PNG")));
		jLabel2.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent evt) {
				jLabel2MouseEntered(evt);
			}

			public void mouseExited(MouseEvent evt) {
				jLabel2MouseExited(evt);
			}

			public void mousePressed(MouseEvent evt) {
				jLabel2MousePressed(evt);
			}

			public void mouseReleased(MouseEvent evt) {
				jLabel2MouseReleased(evt);
			}
		});

		jLabel4.setIcon(new ImageIcon(getClass().getResource("/images/removerAssento.PNG")));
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

		jPanel3.setBackground(new Color(255, 255, 255));

		jLabel5.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
		jLabel5.setText("Linhas");

		jLabel1.setForeground(new Color(153, 153, 153));
		// This limit is only displayed. This class passes the parsed numbers to the fachada
		// without comparing them to 10 or 15.
		jLabel1.setText("(No máximo 10 linhas)");

		jLabel10.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
		jLabel10.setText("Colunas");

		jLabel3.setForeground(new Color(153, 153, 153));
		jLabel3.setText("(No máximo 15 colunas)");

		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		// The text fields are fixed at 38 pixels wide, and the leading gap takes the spare width so
		// the fields stay right-aligned.
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jLabel5, GroupLayout.Alignment.TRAILING)
								.addComponent(jLabel10, GroupLayout.Alignment.TRAILING))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE).addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1)
								.addComponent(jLabel3))
						.addContainerGap()));
		// Each row is aligned on the text baseline, so label, field and hint line up. The rows are
		// 18 pixels apart, and the final container gap absorbs any extra height.
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel5)
								.addComponent(jLabel1).addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addGap(18, 18, 18)
						.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jLabel10).addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel3))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		// The inner parallel group is not resizable (false), and a flexible gap separates the add
		// and remove labels. They therefore spread to the edges of the input panel's width. A left
		// gap of at least 74 and a fixed 81-pixel right gap place the block.
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING,
						jPanel2Layout.createSequentialGroup().addContainerGap(74, Short.MAX_VALUE)
								.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(GroupLayout.Alignment.TRAILING,
												jPanel2Layout.createSequentialGroup().addGap(10, 10, 10).addComponent(jLabel2)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.addComponent(jLabel4))
										.addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addGap(81, 81, 81)));
		// The input panel sits on top, and the add and remove labels share one bottom-aligned row
		// below it. At least 50 pixels are left under that row.
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup().addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jLabel4).addComponent(jLabel2))
						.addContainerGap(50, Short.MAX_VALUE)));

		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// The logo row ends with a fixed 187-pixel gap. In the button row, every gap is fixed
		// except the one between clear and exit, which is at least 82 pixels and takes any spare
		// width.
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						jPanel1Layout.createSequentialGroup().addContainerGap()
								.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(
														GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
																.addComponent(jLabel9).addGap(187, 187, 187))
												.addGroup(
														GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
																.addGap(55, 55, 55).addComponent(jLabel7).addGap(55, 55, 55)
																.addComponent(jLabel18)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 82,
																		Short.MAX_VALUE)
																.addComponent(jLabel6).addGap(58, 58, 58)
																.addComponent(jLabel8).addGap(51, 51, 51)))
										.addGroup(GroupLayout.Alignment.TRAILING,
												jPanel1Layout.createSequentialGroup().addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(39, 39, 39)))));
		// Top to bottom: logo, 65 pixels, the seats panel, 112 pixels, the button row, 62 pixels.
		// The buttons are bottom-aligned, and the confirm label is preceded by a small related
		// gap.
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addComponent(jLabel9)
						.addGap(65, 65, 65).addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(112, 112, 112)
						.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jLabel7)
								.addGroup(jPanel1Layout.createSequentialGroup()
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel8))
								.addComponent(jLabel6).addComponent(jLabel18))
						.addGap(62, 62, 62)));

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// jPanel1 fills the whole content pane in both directions.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 611, Short.MAX_VALUE));

		// pack() sizes the frame to its preferred layout. The constructor then overrides that size
		// with setSize.
		pack();
	}

	/**
	 * The clear label shows its pressed image while hovered, not while pressed. Its press handler
	 * is empty.
	 */
	private void jLabel18MouseEntered(MouseEvent evt) {
		jLabel18.setIcon(limparPress);
	}

	private void jLabel18MouseExited(MouseEvent evt) {
		jLabel18.setIcon(limpar);
	}

	/**
	 * The back label is nudged 5 pixels left on enter and 5 pixels right on exit. The two shifts
	 * cancel out only when each enter is paired with an exit.
	 */
	private void jLabel7MouseEntered(MouseEvent evt) {
		jLabel7.setLocation(jLabel7.getX() - 5, jLabel7.getY());
	}

	private void jLabel7MouseExited(MouseEvent evt) {
		jLabel7.setLocation(jLabel7.getX() + 5, jLabel7.getY());
	}

	/**
	 * The pressed image is shown only while the mouse button is held. Release restores the plain
	 * image.
	 */
	private void jLabel7MousePressed(MouseEvent evt) {
		jLabel7.setIcon(voltarPress);
	}

	/**
	 * AWT delivers the release to the component that received the press. The screen switch
	 * therefore happens even if the pointer is dragged off the label before release.
	 */
	private void jLabel7MouseReleased(MouseEvent evt) {
		jLabel7.setIcon(voltar);
		this.setVisible(false);
		telaGerenciamentoAmbiente.setVisible(true);
	}

	/**
	 * The exit label shows its pressed image while hovered. Release, not hover, ends the program.
	 */
	private void jLabel6MouseEntered(MouseEvent evt) {
		jLabel6.setIcon(sairPress);
	}

	private void jLabel6MouseExited(MouseEvent evt) {
		jLabel6.setIcon(sair);
	}

	/**
	 * The confirm label has three looks: light on hover, pressed while held, plain otherwise.
	 */
	private void jLabel8MouseEntered(MouseEvent evt) {
		jLabel8.setIcon(okLight);
	}

	private void jLabel8MouseExited(MouseEvent evt) {
		jLabel8.setIcon(ok);
	}

	private void jLabel8MousePressed(MouseEvent evt) {
		jLabel8.setIcon(okPress);
	}

	/**
	 * It returns to the light image because the pointer is normally still over the label at
	 * release. These handlers only swap icons and trigger no other action.
	 */
	private void jLabel8MouseReleased(MouseEvent evt) {
		jLabel8.setIcon(okLight);
	}

	/**
	 * Hovering only brightens the add-seats image. The work happens on release.
	 */
	private void jLabel2MouseEntered(MouseEvent evt) {
		jLabel2.setIcon(adicionarAssentoLight);
	}

	private void jLabel2MouseExited(MouseEvent evt) {
		jLabel2.setIcon(adicionarAssento);
	}

	private void jLabel2MousePressed(MouseEvent evt) {

	}

	/**
	 * jTextField6 is read as rows and jTextField7 as columns. Both are parsed while the call's
	 * arguments are evaluated, before the fachada is reached. For example, "3" and "5" produce
	 * inserirLinhasEColunas(id, 3, 5). Empty text, spaces or letters throw NumberFormatException,
	 * so the fachada is not called. A value such as "-2" parses and is passed on unchanged.
	 */
	private void jLabel2MouseReleased(MouseEvent evt) {
		try {
			this.fachada.inserirLinhasEColunas(this.ambiente.getIdAmbiente(), Integer.parseInt(jTextField6.getText()),
					Integer.parseInt(jTextField7.getText()));
			// This success window appears only if the fachada call returned without throwing.
			new TelaConfirmacao(true, "Linhas e Colunas Inseridas com sucesso.").setVisible(true);
		} catch (NumberFormatException e) {
			// This fixed message covers any field that fails to parse, without saying which one.
			new TelaConfirmacao(false, "Insira um dado valido.").setVisible(true);

		} catch (AmbienteNaoCadastradoException e) {
			// For each exception from the fachada, its own message is shown in a failure
			// confirmation.
			new TelaConfirmacao(false, e.getMessage()).setVisible(true);
		} catch (BancoDeDadosException e) {
			new TelaConfirmacao(false, e.getMessage()).setVisible(true);
		} catch (ControleExcepttion e) {
			new TelaConfirmacao(false, e.getMessage()).setVisible(true);
			
		}
	}

	/**
	 * Hovering only brightens the remove-seats image. The work happens on release.
	 */
	private void jLabel4MouseEntered(MouseEvent evt) {
		jLabel4.setIcon(removerAssentoLight);
	}

	private void jLabel4MouseExited(MouseEvent evt) {
		jLabel4.setIcon(removerAssento);
	}

	private void jLabel4MousePressed(MouseEvent evt) {

	}

	/**
	 * Parsing and error handling match the add action. For example, "2" and "4" produce
	 * removerLinhasEColunas(id, 2, 4), and any non-numeric field shows the invalid-data message.
	 */
	private void jLabel4MouseReleased(MouseEvent evt) {
		try {
			this.fachada.removerLinhasEColunas(this.ambiente.getIdAmbiente(), Integer.parseInt(jTextField6.getText()),
					Integer.parseInt(jTextField7.getText()));
			// This success window is shown only after removerLinhasEColunas returns normally.
			new TelaConfirmacao(true, "Linhas e Colunas Removidas com sucesso.").setVisible(true);
		} catch (NumberFormatException e) {
			new TelaConfirmacao(false, "Insira um dado valido.").setVisible(true);

		} catch (AmbienteNaoCadastradoException e) {
			new TelaConfirmacao(false, e.getMessage()).setVisible(true);
		} catch (BancoDeDadosException e) {
			new TelaConfirmacao(false, e.getMessage()).setVisible(true);
		} catch (ControleExcepttion e) {
			new TelaConfirmacao(false, e.getMessage()).setVisible(true);
		}
	}

	private void jLabel18MousePressed(MouseEvent evt) {

	}

	/**
	 * Both fields are left empty. An add or remove click right after this hits the invalid-data
	 * path, because Integer.parseInt rejects an empty string.
	 */
	private void jLabel18MouseReleased(MouseEvent evt) {
		jTextField6.setText("");
		jTextField7.setText("");
	}

	private void jLabel6MousePressed(MouseEvent evt) {

	}

	private void jLabel6MouseReleased(MouseEvent evt) {
		// Ends the JVM at once with status 0, closing every open window.
		System.exit(0);
	}

	private JLabel jLabel1;
	private JLabel jLabel10;
	private JLabel jLabel18;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	/**
	 * jTextField6 sits on the "Linhas" row and supplies the row count. jTextField7 sits on the
	 * "Colunas" row and supplies the column count.
	 */
	private JTextField jTextField6;
	private JTextField jTextField7;

}

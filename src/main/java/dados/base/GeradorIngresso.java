/*
 * Builds printable PDF tickets with the iText library. gerarIngresso lays out the event name,
 * room, seat, date and time as text lines and writes them to a file, and getFormatoNomeAssento
 * turns the numeric row into a letter for the seat label. The class keeps no state between calls.
 */
package dados.base;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;

public class GeradorIngresso {

    /**
     * Adds 64 to the row to get its character, so rows are expected to start at 1: row 1 becomes
     * 'A', and row 3, column 12 becomes "C12".
     */
    public String getFormatoNomeAssento(int linha, int coluna) {
        String nomeAssento = "" + ((char) (linha + 64)) + coluna;
        return nomeAssento;
    }

    /**
     * Writes a one-page PDF ticket. The file path is localDoArquivo joined directly to the file
     * name, so localDoArquivo must end with a path separator. Events with the same name write to
     * the same file. A failure to write it is printed and passed on to the caller.
     */
    public void gerarIngresso(Evento evento, int linha, int coluna, String localDoArquivo) throws DocumentException, IOException {
        // Leading spaces set the horizontal position, as in the other lines.
        Paragraph titulo = new Paragraph("                     " + evento.getNome(), FontFactory.getFont("Helvetica-Bold", 30f, Font.ITALIC, Color.BLACK));
        // Keeps the title clear of the right margin.
        titulo.setIndentationRight(50f);
        String separador = "----------------------------------------------------------------------------------------------------------------------------------";
        String parNull = "";
        String data = "                                   Data: " + evento.getData().dataToString();
        String dataHora = data + "                                " + "Hora: " + evento.getHora().horaToString();
        String assento = "                Assento: " + getFormatoNomeAssento(linha, coluna);
        String localAssento = "                                   Sala: " + evento.getAmbiente().getIdAmbiente() + "                           " + assento;
        String nomeDoArquivo = "VIn - Vendas Inteligentes";
        Document document = new Document();
        try {
            // Opening the stream creates or overwrites the file; for example, event "Show" with
            // localDoArquivo "out/" gives "out/VIn - Vendas Inteligentes - Show.pdf".
            PdfWriter.getInstance(document, new FileOutputStream(localDoArquivo + nomeDoArquivo + " - " + evento.getNome() + ".pdf"));
            document.open();
            document.add(new Paragraph(separador));
            document.setPageSize(PageSize.HALFLETTER);

            document.add(new Paragraph(parNull));
            // A logo that fails to load with one of these three exceptions is only printed, and
            // the ticket is still written without the image.
            try {
                Image logo = Image.getInstance(getClass().getResource("/Imagens/bilhete.PNG"));
                document.add(logo);
            } catch (BadElementException ex) {
                ex.printStackTrace();
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            document.add(titulo);
            document.add(new Paragraph(parNull));
            document.add(new Paragraph(parNull));
            document.add(new Paragraph(localAssento));
            document.add(new Paragraph(parNull));
            document.add(new Paragraph(dataHora));
            document.add(new Paragraph(parNull));
            document.add(new Paragraph(separador));
            // Closing the document finishes the PDF and flushes it to the file, so the ticket is
            // incomplete until this runs.
            document.close();
        } catch (DocumentException de) {
            System.err.println(de.getMessage());
            throw de;
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
            throw ioe;
        }
    }
}

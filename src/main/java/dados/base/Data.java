/*
 * Holds a date as plain day, month and year numbers and converts it to dd/mm/yyyy text for display
 * and from yyyy-mm-dd text for reading.
 */
package dados.base;

public class Data {
    private int dia;
    private int mes;
    private int ano;

    public Data(int dia, int mes, int ano) {
        this.dia = dia;
        this.mes = mes;
        this.ano = ano;
    }

    public int getDia() {
        return dia;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public int getMes() {
        return mes;
    }

    public void setMes(int mes) {
        this.mes = mes;
    }

    public int getAno() {
        return ano;
    }

    public void setAno(int ano) {
        this.ano = ano;
    }

    /**
     * Day and month padded to two digits: 5 March 2009 gives "05/03/2009".
     */
    public String dataToString() {
        return dataToString(this);
    }

    public static String dataToString(Data data) {
        // The year uses plain %d, so it is not padded: day 5, month 3, year 5 prints as "05/03/5".
        return String.format("%02d/%02d/%d", data.getDia(), data.getMes(), data.getAno());
    }

    /**
     * Reads the form "yyyy-mm-dd" that java.sql.Date.toString() gives.
     */
    public static Data stringToData(String data) {
        // split yields year, month, day in that order, so the parts are passed in reverse:
        // "2009-03-05" gives Data(5, 3, 2009). Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        String[] partes = data.split("-");
        return new Data(Integer.parseInt(partes[2]), Integer.parseInt(partes[1]), Integer.parseInt(partes[0]));
    }
}

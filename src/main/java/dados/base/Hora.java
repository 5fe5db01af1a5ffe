/*
 * Stores an hour and minute pair and converts it to and from "H:MM" text, padding minutes under 10
 * with a zero.
 */
package dados.base;

public class Hora {
    private int horas;
    private int minutos;

    public Hora(int horas, int minutos) {
        this.horas = horas;
        this.minutos = minutos;
    }

    public void setHoras(int horas) {
        this.horas = horas;
    }

    public int getHoras() {
        return horas;
    }

    public void setMinutos(int minutos) {
        this.minutos = minutos;
    }

    public int getMinutos() {
        return minutos;
    }

    public String horaToString() {
        String retornoMinutos;
        // Only minutes are padded: 9 hours and 5 minutes gives "9:05", and hours are never padded.
        if (minutos >= 0 && minutos <= 9) {
            retornoMinutos = "0" + minutos;
        } else {
            retornoMinutos = "" + minutos;
        }
        return "" + horas + ":" + retornoMinutos;
    }
    
    /**
     * Gives the same format as horaToString, for a Hora passed in.
     */
    public static String horaToStringStatic(Hora hora) {
        String retornoMinutos;
        if (hora.getMinutos() >= 0 && hora.getMinutos() <= 9) {
            retornoMinutos = "0" + hora.getMinutos();
        } else {
            retornoMinutos = "" + hora.getMinutos();
        }
        return hora.getHoras() + ":" + retornoMinutos;
    }
    
    /**
     * Reads fixed positions 0-1 and 3-4, so the input must be "HH:MM" with a two-digit hour;
     * "14:30" gives 14 and 30, and shorter text throws an index exception.
     */
    public static Hora stringToHora(String hora){
        int horas = Integer.parseInt("" + hora.charAt(0) + hora.charAt(1));
        int minutos = Integer.parseInt("" + hora.charAt(3) + hora.charAt(4));
        Hora retorno = new Hora(horas, minutos);
        return retorno;
    }
}

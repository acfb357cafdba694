package syronor.ident.ventas;

/** A quotation: header, lines and a note. */
public class IdCotizacion {
    public int id, validez, tiempoentrega;
    public String cliente, nota;
    public int[] items;
    public double[] cantidades;
}

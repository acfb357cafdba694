package syronor.ident.ventas;

/** A pre-sale or table order. */
public class IdPreventa {
    public int id, mesa;
    public String cliente;
    public int[] items;
    public double[] cantidades;
}

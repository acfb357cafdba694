/*
 * Runs the Log classes against a live database, so each test writes real rows and needs items 1
 * and 2 to exist. Both Id objects share the same arrays: two of item 1 and four of item 2. Several
 * asserts rely on the estado guards returning 0 when a change is repeated.
 */
package syronor.logic.ventas;

import static org.junit.Assert.*;

import database.DatabaseEntity;

import org.junit.Test;

import syronor.ident.ventas.IdCotizacion;
import syronor.ident.ventas.IdPreventa;

public class VentasTest {
    LogCotizacion cotizacion;
    LogPreventa preventa;
    IdCotizacion c = new IdCotizacion();
    IdPreventa p = new IdPreventa();

    public VentasTest() throws Exception {
        DatabaseEntity db = new DatabaseEntity("jdbc:postgresql://localhost/ventas", "ventas", "ventas");
        cotizacion = new LogCotizacion(db);
        preventa = new LogPreventa(db);
        p.items = c.items = new int[]{1, 2};
        p.cantidades = c.cantidades = new double[]{2, 4};
    }

    @Test
    public void cotizacion() {
        c.id = (Integer) cotizacion.GrabarCotizacion(c)[0];
        assertEquals("10", cotizacion.v_detcotizaprevente(c).getValueAt(0, 5).toString());
        assertEquals(c.id, cotizacion.AnularCotizacion(c)[0]);
        // The first call left estado 'A', so the guard matches nothing and the id is 0.
        assertEquals(0, cotizacion.AnularCotizacion(c)[0]);
    }

    @Test
    public void mesas() {
        p.mesa = 2;
        int otra = (Integer) preventa.GrabarPedido(p)[0];
        p.mesa = 1;
        c.id = p.id = (Integer) preventa.GrabarPedido(p)[0];
        preventa.GrabarComanda(p);
        p.mesa = 2;
        preventa.AgruparMesas(p);
        // Expects 6 lines: 2 from the table 1 order, 2 from its comanda and 2 moved over from the
        // other open order on table 2.
        assertEquals(6, cotizacion.v_detallecomanda(c).getRowCount());
        p.id = otra;
        // AgruparMesas annulled otra, so adding lines to it fails the 'P' guard.
        assertEquals(0, preventa.GrabarComanda(p)[0]);
    }

    @Test
    public void despacho() throws Exception {
        c.id = (Integer) preventa.GrabarPreventa(p)[0];
        assertEquals("OK", cotizacion.FacturarPedidos(c)[1]);
        assertTrue(cotizacion.fn_despacho_almacen_definitivo(c).next());
        // The first dispatch moved the document from 'F' to 'D', so the second call matches no
        // row.
        assertFalse(cotizacion.fn_despacho_almacen_definitivo(c).next());
    }
}

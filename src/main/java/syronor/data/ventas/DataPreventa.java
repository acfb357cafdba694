/*
 * Writes and reads pre-sales ('V') and table orders ('P') in the cotizacion table. It reuses
 * DataCotizacion's GRABAR, ESTADO, CAB and DET, so both kinds share one header and line layout. An
 * order stays open while estado is 'P': GrabarComanda appends lines, CambiarMesa moves it to
 * another table, and AgruparMesas folds the other open orders of a table into one. Each write
 * returns grabar's {id, message}, with 0 when a guard matched no row.
 */
package syronor.data.ventas;

import TableModel.ListTableModel;

import database.DatabaseEntity;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.ident.ventas.IdPreventa;

/** Pre-sales and table orders. */
public class DataPreventa {
    DatabaseEntity params;

    public DataPreventa(DatabaseEntity params) {
        this.params = params;
    }

    public Object[] GrabarPreventa(IdPreventa Id){
        // A pre-sale has no mesa, validez or tiempoentrega.
        return params.grabar(DataCotizacion.GRABAR, "V", Id.cliente, null, null, null, Id.items, Id.cantidades);
    }

    public Object[] GrabarPedido(IdPreventa Id){
        return params.grabar(DataCotizacion.GRABAR, "P", Id.cliente, Id.mesa, null, null, Id.items, Id.cantidades);
    }

    public Object[] GrabarComanda(IdPreventa Id){
        // Lines are added only while document Id.id exists with estado 'P'; otherwise nothing is
        // inserted and grabar returns 0. Here the bind order is items, cantidades, id.
        return params.grabar("insert into detcotizacion select c.id, u.id, cantidad, precio from cotizacion c,"
                + " unnest(?, ?::numeric[]) u(id, cantidad) join item using (id) where c.id = ? and estado = 'P'"
                + " returning cotizacion", Id.items, Id.cantidades, Id.id);
    }

    public Object[] AnularPedido(IdPreventa Id){
        return params.grabar(DataCotizacion.ESTADO, "A", Id.id);
    }

    public Object[] CambiarMesa(IdPreventa Id){
        return params.grabar("update cotizacion set mesa = ? where id = ? and estado = 'P' returning id", Id.mesa, Id.id);
    }

    public Object[] AgruparMesas(IdPreventa Id){
        // Annuls every open order on mesa except Id.id, then moves their lines onto Id.id. With
        // orders 7 and 8 on table 2 and Id.id 9, orders 7 and 8 become 'A' and their lines belong
        // to 9. With no other open order, no row comes back.
        return params.grabar("with o as (update cotizacion set estado = 'A' where mesa = ? and estado = 'P' and id <> ?"
                + " returning id) update detcotizacion set cotizacion = ? where cotizacion in (select id from o)"
                + " returning cotizacion", Id.mesa, Id.id, Id.id);
    }

    public ListTableModel v_items(IdSistema Id){
        return params.listar("select * from item");
    }

    public ResultSet V_IMP_CABPREVENTA_TICKET(IdSistema Id){
        // The header is looked up by the IdSistema id.
        return params.consultar(DataCotizacion.CAB, Id.id);
    }

    public ResultSet v_impreventas_r(IdSistema Id){
        return params.consultar(DataCotizacion.DET, Id.id);
    }
}

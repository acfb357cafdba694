/*
 * Maps each quotation and document operation to one SQL statement run through the shared
 * DatabaseEntity. Writes go through grabar and return {id, message}, lists go through listar, and
 * single reads go through consultar as open result sets. Quotations, pre-sales and table orders
 * share the cotizacion table and are told apart by tipo ('C', 'V', 'P'). Guarded updates move
 * estado from 'P' to 'F' or 'A', and from 'F' to 'D'. The statement constants are package-visible,
 * and DataPreventa reuses them.
 */
package syronor.data.ventas;

import TableModel.ListTableModel;

import database.DatabaseEntity;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.ident.ventas.IdCotizacion;

/** Quotations and the reads of every document. */
public class DataCotizacion {
    static final String CAB = "select * from cotizacion where id = ?";
    static final String DET = "select * from v_detcotizaprevente where cotizacion = ?";
    /**
     * The estado = 'P' guard makes each change one-shot: a second call matches no row, so grabar
     * gives {0, "Sin cambios"}.
     */
    static final String ESTADO = "update cotizacion set estado = ? where id = ? and estado = 'P' returning id";
    /**
     * Inserts the header and its lines in one statement. c returns the new id, unnest pairs the
     * items array with the quantities array row by row, and the join with item takes each line's
     * price, so an item id missing from item gets no line. Parameter order: tipo, cliente, mesa,
     * validez, tiempoentrega, items, cantidades.
     */
    static final String GRABAR = "with c as (insert into cotizacion(tipo, cliente, mesa, validez, tiempoentrega)"
            + " values (?, ?, ?, ?, ?) returning id), d as (insert into detcotizacion select c.id, u.id, cantidad,"
            + " precio from c, unnest(?, ?::numeric[]) u(id, cantidad) join item using (id)) select id from c";
    DatabaseEntity params;

    public DataCotizacion(DatabaseEntity params) {
        this.params = params;
    }

    public Object[] GrabarCotizacion(IdCotizacion Id){
        // A quotation is tipo "C" and has no mesa.
        return params.grabar(GRABAR, "C", Id.cliente, null, Id.validez, Id.tiempoentrega, Id.items, Id.cantidades);
    }

    public Object[] FacturarPedidos(IdCotizacion Id){
        // Only a pending document can be invoiced or annulled, since both go through the ESTADO
        // guard.
        return params.grabar(ESTADO, "F", Id.id);
    }

    public Object[] AnularCotizacion(IdCotizacion Id){
        return params.grabar(ESTADO, "A", Id.id);
    }

    public ResultSet v_pre_orden_carga(IdSistema Id){
        // Returns the lines of every document in estado 'F', each joined with its header.
        return params.consultar("select * from v_detcotizaprevente join cotizacion on id = cotizacion where estado = 'F'");
    }

    public ListTableModel V_VALIDESCOTIZA(IdSistema Id){
        return params.listar("select * from v_validescotiza");
    }

    public ListTableModel V_TIEMPOENTREGA(IdSistema Id){
        return params.listar("select * from v_tiempoentrega");
    }

    public ListTableModel V_CABCOTIZACION(IdSistema Id){
        return params.listar("select * from cotizacion where tipo = 'C'");
    }

    public Object[] GrabarSeguimiento(IdCotizacion Id){
        // Adds a seguimiento row of the quotation id, the current time and the note, and returns
        // the quotation id.
        return params.grabar("insert into seguimiento values (?, now(), ?) returning cotizacion", Id.id, Id.nota);
    }

    public ResultSet V_CABCOTIZACION_R(IdCotizacion Id){
        // The header comes back as an open result set that the caller must read and close.
        return params.consultar(CAB, Id.id);
    }

    public ResultSet V_CABCOTIZACIONPNL_R(IdCotizacion Id){
        return params.consultar(CAB, Id.id);
    }

    public ResultSet V_PREVENTAPNL(IdCotizacion Id){
        return params.consultar(CAB, Id.id);
    }

    public ListTableModel v_detcotizaprevente(IdCotizacion Id){
        return params.listar(DET, Id.id);
    }

    public ListTableModel v_detallecomanda(IdCotizacion Id){
        return params.listar(DET, Id.id);
    }

    public ListTableModel v_detcotizaprevente_imp(IdCotizacion Id){
        return params.listar(DET, Id.id);
    }

    public ListTableModel v_detcotizaprevente_solicitud_credito(IdCotizacion Id){
        return params.listar(DET, Id.id);
    }

    public ListTableModel v_detpreventefacturacion(IdCotizacion Id){
        return params.listar(DET, Id.id);
    }

    public ListTableModel V_CABPREVENTA(IdSistema Id){
        // Covers every document that is not a quotation, so pre-sales and table orders both appear
        // here.
        return params.listar("select * from cotizacion where tipo <> 'C'");
    }

    public ListTableModel V_PEDIDOSPENDIENTESFACTURACION(IdSistema Id){
        return params.listar("select * from cotizacion where tipo <> 'C' and estado = 'P'");
    }

    public ListTableModel v_seguimientocotizacion(IdSistema Id){
        return params.listar("select * from seguimiento");
    }

    public ResultSet fn_despacho_almacen_definitivo(IdCotizacion Id){
        // Updates and reads in one statement: only a document in 'F' moves to 'D', and lines come
        // back only for the row the update touched, so a repeated call returns an empty result.
        return params.consultar("with c as (update cotizacion set estado = 'D' where id = ? and estado = 'F' returning id)"
                + " select d.* from v_detcotizaprevente d join c on id = cotizacion", Id.id);
    }

    public ResultSet fn_despacho_almacen_definitivo_r(IdCotizacion Id){
        // Reads the same lines again without changing estado.
        return params.consultar(DET, Id.id);
    }
}

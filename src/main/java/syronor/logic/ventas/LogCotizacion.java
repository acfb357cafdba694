/*
 * Forwards calls to the data layer: each public method builds a new DataCotizacion from the stored
 * DatabaseEntity and returns the result of that object's same-named method unchanged. Methods
 * taking an IdCotizacion return either an Object array or a lookup result, while those taking
 * IdSistema return a ListTableModel or a raw ResultSet. The only state is params, fixed by the
 * constructor, and obj, which every call overwrites, so no call order is needed beyond
 * construction.
 */
package syronor.logic.ventas;

import TableModel.ListTableModel;

import database.DatabaseEntity;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.ventas.DataCotizacion;
import syronor.ident.ventas.IdCotizacion;

public class LogCotizacion {
    /**
     * Refers only to the data-layer object created by the latest call, since every method replaces
     * it before use; calls from two threads on one instance would overwrite each other's
     * reference.
     */
    DataCotizacion obj;
    /**
     * Set once by the constructor and never reassigned, so whatever was passed there, null
     * included, goes to every DataCotizacion built here.
     */
    DatabaseEntity params;

    public LogCotizacion(DatabaseEntity params) {
        this.params = params;
    }

    /**
     * Returns the data layer's Object array as is, with no checking or unpacking of its contents.
     */
    public Object[] GrabarCotizacion(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.GrabarCotizacion(Id);
    }

    public Object[] FacturarPedidos(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.FacturarPedidos(Id);
    }

    public Object[] AnularCotizacion(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.AnularCotizacion(Id);
    }

    /**
     * Passes the IdSistema straight through; the data-layer method names are matched exactly,
     * including case, so renaming one side breaks compilation of this call.
     */
    public ResultSet v_pre_orden_carga(IdSistema Id){
        obj = new DataCotizacion(this.params);
        return obj.v_pre_orden_carga(Id);
    }

    public ListTableModel V_VALIDESCOTIZA(IdSistema Id){
        obj = new DataCotizacion(this.params);
        return obj.V_VALIDESCOTIZA(Id);
    }

    public ListTableModel V_TIEMPOENTREGA(IdSistema Id){
        obj = new DataCotizacion(this.params);
        return obj.V_TIEMPOENTREGA(Id);
    }

    public ListTableModel V_CABCOTIZACION(IdSistema Id){
        obj = new DataCotizacion(this.params);
        return obj.V_CABCOTIZACION(Id);
    }

    public Object[] GrabarSeguimiento(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.GrabarSeguimiento(Id);
    }

    /**
     * The ResultSet is handed back as received; nothing in this class reads or closes it, so that
     * is left to the caller.
     */
    public ResultSet V_CABCOTIZACION_R(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.V_CABCOTIZACION_R(Id);
    }

    public ResultSet V_CABCOTIZACIONPNL_R(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.V_CABCOTIZACIONPNL_R(Id);
    }

    public ResultSet V_PREVENTAPNL(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.V_PREVENTAPNL(Id);
    }

    public ListTableModel v_detcotizaprevente(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.v_detcotizaprevente(Id);
    }

    public ListTableModel v_detallecomanda(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.v_detallecomanda(Id);
    }

    public ListTableModel v_detcotizaprevente_imp(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.v_detcotizaprevente_imp(Id);
    }

    public ListTableModel v_detcotizaprevente_solicitud_credito(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.v_detcotizaprevente_solicitud_credito(Id);
    }

    public ListTableModel v_detpreventefacturacion(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.v_detpreventefacturacion(Id);
    }

    public ListTableModel V_CABPREVENTA(IdSistema Id){
        obj = new DataCotizacion(this.params);
        return obj.V_CABPREVENTA(Id);
    }

    public ListTableModel V_PEDIDOSPENDIENTESFACTURACION(IdSistema Id){
        obj = new DataCotizacion(this.params);
        return obj.V_PEDIDOSPENDIENTESFACTURACION(Id);
    }

    public ListTableModel  v_seguimientocotizacion(IdSistema Id){
        obj = new DataCotizacion(this.params);
        return obj.v_seguimientocotizacion(Id);
    }

    public ResultSet fn_despacho_almacen_definitivo(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.fn_despacho_almacen_definitivo(Id);
    }

    public ResultSet fn_despacho_almacen_definitivo_r(IdCotizacion Id){
        obj = new DataCotizacion(this.params);
        return obj.fn_despacho_almacen_definitivo_r(Id);
    }
}

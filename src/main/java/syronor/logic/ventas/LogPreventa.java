/*
 * Forwards each call to the same-named method of a freshly built DataPreventa, constructed from
 * the DatabaseEntity held since construction. Methods taking an IdPreventa return an Object array,
 * and the three taking IdSistema return a ListTableModel or a ResultSet.
 */
package syronor.logic.ventas;

import TableModel.ListTableModel;

import database.DatabaseEntity;

import java.sql.ResultSet;

import sistema.IdSistema;

import syronor.data.ventas.DataPreventa;
import syronor.ident.ventas.IdPreventa;

public class LogPreventa {
    /**
     * Overwritten by every method, so it only ever refers to the instance used by the last call.
     */
    DataPreventa obj;
    DatabaseEntity params;

    public LogPreventa(DatabaseEntity params) {
        this.params = params;
    }

    public Object[] GrabarPreventa(IdPreventa Id){
        obj = new DataPreventa(this.params);
        return obj.GrabarPreventa(Id);
    }

    public Object[] GrabarPedido(IdPreventa Id){
        obj = new DataPreventa(this.params);
        return obj.GrabarPedido(Id);
    }

    public Object[] GrabarComanda(IdPreventa Id){
        obj = new DataPreventa(this.params);
        return obj.GrabarComanda(Id);
    }

    public Object[] AnularPedido(IdPreventa Id){
        obj = new DataPreventa(this.params);
        return obj.AnularPedido(Id);
    }

    public Object[] CambiarMesa(IdPreventa Id){
        obj = new DataPreventa(this.params);
        return obj.CambiarMesa(Id);
    }

    public Object[] AgruparMesas(IdPreventa Id){
        obj = new DataPreventa(this.params);
        return obj.AgruparMesas(Id);
    }

    public ListTableModel v_items(IdSistema Id){
        obj = new DataPreventa(this.params);
        return obj.v_items(Id);
    }

    /**
     * The ResultSet comes back unread and unclosed; closing it is up to the caller.
     */
    public ResultSet V_IMP_CABPREVENTA_TICKET(IdSistema Id){
        obj = new DataPreventa(this.params);
        return obj.V_IMP_CABPREVENTA_TICKET(Id);
    }

    public ResultSet v_impreventas_r(IdSistema Id){
        obj = new DataPreventa(this.params);
        return obj.v_impreventas_r(Id);
    }


}

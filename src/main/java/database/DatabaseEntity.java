/*
 * Wraps one JDBC connection, opened in the constructor, and runs parameterised SQL through
 * consultar, on which listar and grabar both build. listar copies a whole result into a table
 * model, using the column labels as headers. grabar reads the first column of the first row as an
 * id and turns errors into a message instead of throwing. Every data class holds the same
 * instance, so all their work goes over this one connection.
 */
package database;

import TableModel.ListTableModel;

import java.sql.*;

/** The connection that every Data class gets as params. */
public class DatabaseEntity {
    Connection con;

    public DatabaseEntity(String url, String usuario, String clave) throws SQLException {
        con = DriverManager.getConnection(url, usuario, clave);
    }

    /**
     * The ResultSet is left open for the caller.
     */
    public ResultSet consultar(String sql, Object... valores){
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            int i = 0;
            for (Object valor : valores) {
                // Values are bound in the order given, starting at placeholder 1, so valores must
                // follow the ? marks of sql in order.
                ps.setObject(++i, valor);
            }
            return ps.executeQuery();
        } catch (SQLException e) {
            // SQL errors are rethrown unchecked, so callers need not declare SQLException.
            throw new IllegalStateException(e);
        }
    }

    public ListTableModel listar(String sql, Object... valores){
        ListTableModel modelo = new ListTableModel();
        try (ResultSet rs = consultar(sql, valores)) {
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                modelo.addColumn(rs.getMetaData().getColumnLabel(i));
            }
            while (rs.next()) {
                // Each row is sized from the columns added above; getObject counts from 1, so slot
                // i reads column i + 1.
                Object[] fila = new Object[modelo.getColumnCount()];
                for (int i = 0; i < fila.length; i++) {
                    fila[i] = rs.getObject(i + 1);
                }
                modelo.addRow(fila);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return modelo;
    }

    /**
     * {id, "OK"}; {0, "Sin cambios"} when no row comes back; {0, message} when refused.
     */
    public Object[] grabar(String sql, Object... valores){
        try (ResultSet rs = consultar(sql, valores)) {
            // Only column 1 of the first row is read: a "returning id" that yields 42 gives {42,
            // "OK"}, while an update whose where matches nothing returns no row.
            return rs.next() ? new Object[]{rs.getInt(1), "OK"} : new Object[]{0, "Sin cambios"};
        } catch (Exception e) {
            // Catching Exception also takes the IllegalStateException from consultar, so a refused
            // statement comes back as {0, message} and never throws.
            return new Object[]{0, e.getMessage()};
        }
    }
}

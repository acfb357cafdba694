package TableModel;

/** The rows and columns of a list read, as the list reads of the Log classes return them. */
public class ListTableModel extends javax.swing.table.DefaultTableModel {
}

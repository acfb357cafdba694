package sistema;

/** The document that the list and print reads work on. */
public class IdSistema {
    public int id;
}

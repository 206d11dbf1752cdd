import icu.zhhll.util.MysqlMetaDataUtils;

/**
 * Prints the tables of a database: java ListTables.java URL USER PASSWORD.
 */
public class ListTables {
  public static void main(String[] args) {
    // Fewer than three arguments throws; a failed login prints null.
    System.out.println(MysqlMetaDataUtils.getTables(args[0], args[1], args[2]));
  }
}

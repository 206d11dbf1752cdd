/*
 * Checks MysqlMetaDataUtils.getTables against a live MySQL database. One test creates two tables
 * and a view through plain JDBC and expects only the table names back. The other expects null when
 * the password is wrong.
 */
package icu.zhhll.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import org.junit.Test;

/**
 * Needs the database and user that .ci/run creates on localhost:3306.
 */
public class MysqlMetaDataUtilsTest {
  private static final String URL = "jdbc:mysql://localhost:3306/metadata_test";

  @Test
  public void listsTablesButNotViews() throws Exception {
    try (Connection conn = DriverManager.getConnection(URL, "metadata", "metadata");
         Statement st = conn.createStatement()) {
      // IF NOT EXISTS and OR REPLACE let the test rerun against the same database without failing
      // on objects left over from an earlier run.
      st.execute("CREATE TABLE IF NOT EXISTS book (id INT)");
      st.execute("CREATE TABLE IF NOT EXISTS author (id INT)");
      st.execute("CREATE OR REPLACE VIEW book_view AS SELECT id FROM book");
    }
    // The expected list has author before book, and book_view is left out.
    assertEquals(Arrays.asList("author", "book"),
        MysqlMetaDataUtils.getTables(URL, "metadata", "metadata"));
  }

  @Test
  public void wrongPasswordGivesNull() {
    assertNull(MysqlMetaDataUtils.getTables(URL, "metadata", "wrong"));
  }
}

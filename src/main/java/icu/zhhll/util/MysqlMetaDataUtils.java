/*
 * Lists the table names of a MySQL database through JDBC metadata. A driver class is loaded first,
 * then a connection is opened and its metadata queried; the connection and result set are closed
 * by try-with-resources.
 */
package icu.zhhll.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取数据库表信息，暂时只支持mysql
 */
public class MysqlMetaDataUtils {
  private static final String DRIVER5 = "com.mysql.jdbc.Driver";
  private static final String DRIVER6 = "com.mysql.cj.jdbc.Driver";

  /**
   * 获取Mysql中所有表名
   *
   * @param url      数据库链接
   * @param username 数据库用户名
   * @param password 数据库密码
   * @return 所有表的集合，查询失败时返回null
   */
  public static List<String> getTables(String url, String username, String password) {
    // Tries the older driver class name first and falls back to the newer one; it fails only if
    // neither can be loaded.
    try {
      Class.forName(DRIVER5);
    } catch (ClassNotFoundException e) {
      try {
        Class.forName(DRIVER6);
      } catch (ClassNotFoundException e2) {
        throw new RuntimeException("不存在mysql驱动");
      }
    }
    List<String> tables = new ArrayList<String>();
    try (Connection conn = DriverManager.getConnection(url, username, password)) {
      DatabaseMetaData dbMetaData = conn.getMetaData();
      // Null catalog, schema and name pattern apply no filter on those fields; only the TABLE type
      // is requested.
      try (ResultSet rs = dbMetaData.getTables(null, null, null,
          new String[]{"TABLE"});) {
        while (rs.next()) {
          tables.add(rs.getString("TABLE_NAME"));
        }
      }
      // An empty list means the query ran but found no tables, which differs from the null
      // returned on failure.
      return tables;
    } catch (SQLException e) {
      // 查询失败返回null
      return null;
    }
  }
}

package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Stand-in for the Oracle driver's data source, used in the tests and in the start command only:
 * no Oracle server runs on these machines, so the same settings (server, port, the SID as database
 * name, user, password) are handed to PostgreSQL's driver, where stubs/sigpes.sql holds the
 * SIGPES views. The normal build keeps the real driver.
 */
public class OracleDataSource {

    private String serverName;
    private String databaseName;
    private int portNumber;
    private String user;
    private String password;

    public void setDriverType(String driverType) {
        // só existe o driver do PostgreSQL aqui
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Connection getConnection() throws SQLException {
        return DriverManager.getConnection("jdbc:postgresql://" + serverName + ":" + portNumber +
                "/" + databaseName, user, password);
    }
}

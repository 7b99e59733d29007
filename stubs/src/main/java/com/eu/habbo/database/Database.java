// Stand-in for the hotel server: its database, the MariaDB driver's DataSource at the db.* settings.
package com.eu.habbo.database;

import com.eu.habbo.Emulator;
import com.eu.habbo.core.ConfigurationManager;
import org.mariadb.jdbc.MariaDbDataSource;

import javax.sql.DataSource;
import java.sql.SQLException;

public class Database
{
    private MariaDbDataSource dataSource;

    public synchronized DataSource getDataSource() throws SQLException
    {
        if (this.dataSource == null)
        {
            ConfigurationManager config = Emulator.getConfig();
            this.dataSource = new MariaDbDataSource(config.getValue("db.url", "jdbc:mariadb://localhost:3306/habbo"));
            this.dataSource.setUser(config.getValue("db.username", "habbo"));
            this.dataSource.setPassword(config.getValue("db.password", "habbo"));
        }
        return this.dataSource;
    }
}

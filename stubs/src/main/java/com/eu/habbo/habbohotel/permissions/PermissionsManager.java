// Stand-in for the hotel server: its permissions, one row of the permissions table a rank.
package com.eu.habbo.habbohotel.permissions;

import com.eu.habbo.Emulator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

public class PermissionsManager
{
    private final Map<Integer, Map<String, String>> ranks = new HashMap<>();

    public synchronized void reload() throws SQLException
    {
        this.ranks.clear();
        try (Connection connection = Emulator.getDatabase().getDataSource().getConnection();
             Statement statement = connection.createStatement();
             ResultSet set = statement.executeQuery("SELECT * FROM permissions"))
        {
            ResultSetMetaData meta = set.getMetaData();
            while (set.next())
            {
                Map<String, String> values = new HashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++)
                {
                    values.put(meta.getColumnName(i), set.getString(i));
                }
                this.ranks.put(set.getInt("id"), values);
            }
        }
    }

    public synchronized boolean hasPermission(int rank, String key)
    {
        Map<String, String> values = this.ranks.get(rank);
        // Only the value "1" grants a key in this stub, while the server also reads "2", which
        // grants the key to room owners.
        return values != null && "1".equals(values.get(key));
    }
}

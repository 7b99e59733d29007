-- The hotel server's permissions table in its plainest form: one row a rank, one column a permission.
DROP TABLE IF EXISTS permissions;
CREATE TABLE permissions (
  id INT NOT NULL PRIMARY KEY,
  rank_name VARCHAR(25) NOT NULL
);
INSERT INTO permissions (id, rank_name) VALUES (1, 'User'), (7, 'Administrator');

// Stand-in for the transport runtime's query holder: a SQL string and its arguments.
package query;

public final class QueryRunner {
    public static final class BoundQuery {
        public final String sql;
        public final Object[] args;

        public BoundQuery(String sql, Object[] args) {
            this.sql = sql;
            this.args = args;
        }
    }
}

/*
 * Tests SigpesClient.go() end to end by filling the source views VW_SDAB_PESFIS and
 * VW_SDAB_CONTATO in the sigpes database, running go(), then reading the miteno tables back as
 * pipe-joined strings. Before each test both connections are opened from sigpes.properties on the
 * classpath, every table involved is emptied, and posto is reseeded with id 1 for CB and 2 for
 * SGT, so the expected id_posto values rest on that seed. Each sync test calls go() more than once
 * with changed source rows, checking inserts, in-place updates and what happens to rows that
 * disappear.
 */
package miteno.sigpes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs go() as ConsultaSigpes does, against the databases of stubs/start-postgres.sh.
 */
class SigpesClientTest {

    /**
     * One connection per database, opened again before every test.
     */
    private Connection sigpes;
    private Connection miteno;

    @BeforeEach
    void limpa() throws Exception {
        Properties config = new Properties();
        config.load(getClass().getClassLoader().getResourceAsStream("sigpes.properties"));
        sigpes = conecta(config, "sigpes", "sigpes-sid");
        miteno = conecta(config, "miteno", "miteno-databasename");
        // PostgreSQL's driver accepts several semicolon-separated statements in one execute call.
        sigpes.createStatement().execute("DELETE FROM VW_SDAB_PESFIS; DELETE FROM VW_SDAB_CONTATO");
        miteno.createStatement().execute("DELETE FROM efetivo_sigpes; DELETE FROM efetivo_sigpes_contato; " +
                "DELETE FROM posto; INSERT INTO posto VALUES (1, 'CB'), (2, 'SGT')");
    }

    /**
     * Builds the URL from the keys prefixo-host and prefixo-port plus the database name stored
     * under base; for example "sigpes" and "sigpes-sid" give host and port from sigpes-host and
     * sigpes-port and the database from sigpes-sid.
     */
    private static Connection conecta(Properties config, String prefixo, String base) throws SQLException {
        return DriverManager.getConnection("jdbc:postgresql://" + config.getProperty(prefixo + "-host") + ":" +
                config.getProperty(prefixo + "-port") + "/" + config.getProperty(base),
                config.getProperty(prefixo + "-user"), config.getProperty(prefixo + "-password"));
    }

    /**
     * Binds each value as a string to parameters 1..n in the order given.
     */
    private void executa(Connection con, String sql, String... valores) throws SQLException {
        PreparedStatement pstmt = con.prepareStatement(sql);
        for (int i = 0; i < valores.length; i++) {
            pstmt.setString(i + 1, valores[i]);
        }
        pstmt.execute();
        pstmt.close();
    }

    /**
     * Replaces all people with the given "saram|name|rank" entries, deriving identification and
     * CPF from the saram: "1000003|ANA|CB" becomes NR_IDENT_AER I1000003 and NR_CPF C1000003.
     */
    private void pessoas(String... saramNomePosto) throws SQLException {
        executa(sigpes, "DELETE FROM VW_SDAB_PESFIS");
        for (String pessoa : saramNomePosto) {
            // The pipe is escaped because split takes a regex.
            String[] campos = pessoa.split("\\|");
            executa(sigpes, "INSERT INTO VW_SDAB_PESFIS (NR_ORDEM, NR_IDENT_AER, NM_PESSOA, SG_POSTO, NR_CPF) " +
                    "VALUES (?, ?, ?, ?, ?)", campos[0], "I" + campos[0], campos[1], campos[2], "C" + campos[0]);
        }
    }

    /**
     * Each "email|saram|area|number" entry is split and its four parts bound in column order.
     */
    private void contatos(String... emailSaramAreaNumero) throws SQLException {
        executa(sigpes, "DELETE FROM VW_SDAB_CONTATO");
        for (String contato : emailSaramAreaNumero) {
            executa(sigpes, "INSERT INTO VW_SDAB_CONTATO (NM_EMAIL, NR_ORDEM, CD_AREA, NR_CONTATO) " +
                    "VALUES (?, ?, ?, ?)", contato.split("\\|"));
        }
    }

    /**
     * Joins every column of each row with '|', keeping the query's row order; a null in a later
     * column appears as "null", while a null first column makes the StringBuilder constructor
     * throw.
     */
    private List<String> linhas(String sql) throws SQLException {
        List<String> linhas = new ArrayList<>();
        ResultSet rs = miteno.createStatement().executeQuery(sql);
        while (rs.next()) {
            StringBuilder linha = new StringBuilder(rs.getString(1));
            for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                linha.append('|').append(rs.getString(i));
            }
            linhas.add(linha.toString());
        }
        return linhas;
    }

    /**
     * Ordering by saram then ativo lists an inactive row before the active one for the same saram.
     */
    private List<String> efetivo() throws SQLException {
        return linhas("SELECT saram, identificacao, nome, id_posto, sigla_posto, cpf, ativo " +
                "FROM efetivo_sigpes ORDER BY saram, ativo");
    }

    @Test
    void sincronizaEfetivo() throws Exception {
        pessoas("1000003|ANA|CB", "1000005|BIA|CB", "1000007|CAIO|SGT");
        new SigpesClient().go();
        assertEquals(List.of("1000003|I1000003|ANA|1|CB|C1000003|1", "1000005|I1000005|BIA|1|CB|C1000005|1",
                "1000007|I1000007|CAIO|2|SGT|C1000007|1"), efetivo());

        // novo antes e depois, nome e posto trocados, removidos do meio e do fim
        pessoas("1000001|DANI|CB", "1000003|ANA MARIA|SGT", "1000009|EDU|CB");
        new SigpesClient().go();
        // ANA MARIA keeps one active row with her new rank's id 2, while absent people stay with
        // ativo 0 instead of being deleted.
        assertEquals(List.of("1000001|I1000001|DANI|1|CB|C1000001|1", "1000003|I1000003|ANA MARIA|2|SGT|C1000003|1",
                "1000005|I1000005|BIA|1|CB|C1000005|0", "1000007|I1000007|CAIO|2|SGT|C1000007|0",
                "1000009|I1000009|EDU|1|CB|C1000009|1"), efetivo());

        // 1000005 volta como nova linha ativa; 1000009, o último local, sai
        pessoas("1000001|DANI|CB", "1000003|ANA MARIA|SGT", "1000005|BIA|CB");
        new SigpesClient().go();
        assertEquals(List.of("1000001|I1000001|DANI|1|CB|C1000001|1", "1000003|I1000003|ANA MARIA|2|SGT|C1000003|1",
                "1000005|I1000005|BIA|1|CB|C1000005|0", "1000005|I1000005|BIA|1|CB|C1000005|1",
                "1000007|I1000007|CAIO|2|SGT|C1000007|0", "1000009|I1000009|EDU|1|CB|C1000009|0"), efetivo());
    }

    @Test
    void postoSemCadastroImprimeErroESaiSemContatos() throws Exception {
        // XX has no row in posto.
        pessoas("1000001|ANA|XX");
        contatos("ana@fab.mil.br|1000001|61|33334444");
        PrintStream saida = System.out;
        ByteArrayOutputStream impresso = new ByteArrayOutputStream();
        // Captures standard output; the finally restores it even if go() throws.
        System.setOut(new PrintStream(impresso, true));
        try {
            new SigpesClient().go();
        } finally {
            System.setOut(saida);
        }
        assertFalse(impresso.toString().isBlank());
        // Neither table gets rows, not even the valid contact, so the run stops at the rank error.
        assertEquals(List.of(), efetivo());
        assertEquals(List.of(), linhas("SELECT email FROM efetivo_sigpes_contato"));
    }

    @Test
    void sincronizaContatos() throws Exception {
        // No people are loaded here, so contacts are stored without a matching person.
        contatos("c@fab.mil.br|1000003|61|33330003", "m@fab.mil.br|1000005|61|33330005",
                "t@fab.mil.br|1000007|21|33330007");
        new SigpesClient().go();
        String sql = "SELECT email, saram, telefone FROM efetivo_sigpes_contato ORDER BY email";
        // The phone is area code followed by number: 61 and 33330003 give 6133330003.
        assertEquals(List.of("c@fab.mil.br|1000003|6133330003", "m@fab.mil.br|1000005|6133330005",
                "t@fab.mil.br|1000007|2133330007"), linhas(sql));

        // novo antes e depois de c, telefone trocado, m removido no meio e t no fim
        contatos("a@fab.mil.br|1000001|61|33330001", "c@fab.mil.br|1000003|61|44440003",
                "n@fab.mil.br|1000009|61|33330009");
        new SigpesClient().go();
        // Unlike people, contacts missing from the source are deleted outright.
        assertEquals(List.of("a@fab.mil.br|1000001|6133330001", "c@fab.mil.br|1000003|6144440003",
                "n@fab.mil.br|1000009|6133330009"), linhas(sql));
    }
}

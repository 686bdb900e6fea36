/*
 * Synchronizes personnel and contact data from the external Oracle SIGPES views into the local
 * PostgreSQL tables efetivo_sigpes and efetivo_sigpes_contato, with connection settings read from
 * sigpes.properties on the classpath. go() runs the two passes in order: people first, then
 * contacts, each opening its own external and local connections. Each pass walks the external and
 * local result sets together, both sorted by the same key, inserting, updating, deactivating or
 * deleting local rows as the keys match or fall behind. The merge depends on both sides sorting
 * the key in the same order.
 */
package miteno.sigpes;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.jdbc.pool.OracleDataSource;

/**
 * Esta classe implementa a comunicação com o S.I.G.P.E.S.
 */
public class SigpesClient {

    /**
     * Keys looked up in sigpes.properties; the sigpes-* entries configure the Oracle connection
     * and the miteno-* entries the local PostgreSQL one.
     */
    private static final String KEY_SIGPES_USER = "sigpes-user";
    private static final String KEY_SIGPES_PASSWORD = "sigpes-password";
    private static final String KEY_SIGPES_PORT = "sigpes-port";
    private static final String KEY_SIGPES_SID = "sigpes-sid";
    private static final String KEY_SIGPES_HOST = "sigpes-host";
    private static final String KEY_MITENO_USER = "miteno-user";
    private static final String KEY_MITENO_PASSWORD = "miteno-password";
    private static final String KEY_MITENO_DATABASENAME = "miteno-databasename";
    private static final String KEY_MITENO_HOST = "miteno-host";
    private static final String KEY_MITENO_PORT = "miteno-port";
    /**
     * Sorted by NR_ORDEM because syncronizeSigpes merges these rows against local rows sorted by
     * saram, and NR_ORDEM is the saram value.
     */
    private static final String QUERY_PESFIS = "SELECT NR_ORDEM, NR_RC, NM_PESSOA, PESFIS_TYPE, NM_GUERRA, " +
            "TP_CONT_FUNSA, SG_POSTO, SG_QDR, SG_ESPD, SG_SBP, CD_ORG, SG_ORG, SG_ORG_ADICAO, DT_NASC, NR_CPF, " +
            "SG_SEXO, DT_PRACA, DT_FALECIMENTO, ST_CARTAO_SARAM, NR_PARTE, SG_SIT_QDR, SG_SIT_ORG, NR_ANTIG, " +
            "NR_IDENT_AER, CD_QDR, NR_ORDEM_E_INSTITUIDO_PENSAO, NR_ORDEM_TEM_RELACIONAMENTO, DT_CONC_FRM, " +
            "CD_RELIGIAO, CD_AGENCIA, CD_BANCO, CD_SIT_ESP, CD_PAIS, CD_LOCALD, ST_DOADOR, CD_LOCALD_UF_TIT_ELEITOR, " +
            "NR_ZONA, NR_SECAO, NR_TIT_ELEITOR, TP_SANGUE_RH, TP_ESCOL, DT_ULT_APRES, DT_PROMOCAO_ATUAL, DT_OFICIAL, " +
            "DT_MOV_ATUAL, DT_APRES_ATUAL, CD_HRQ, SG_COMAR, SG_FNCO_LOCAL, SG_ORG_ATUAL_PREV, TX_TEMPO_SERVICO, " +
            "NM_LOCALD_EST, NM_LOCALD_MUN, ST_MOV FROM VW_SDAB_PESFIS ORDER BY NR_ORDEM";

    /**
     * Sorted by NM_EMAIL so it lines up with QUERY_CONTATO_LOCAL, which is sorted by email.
     */
    private static final String QUERY_CONTATO = "SELECT NR_ORDEM, NM_EMAIL, TP_EMAIL, CD_AREA, NR_CONTATO, TP_CONTATO " +
            "FROM VW_SDAB_CONTATO ORDER BY NM_EMAIL";

    /**
     * Only rows with ativo = 1 are read, so a saram whose local row already has ativo = 0 is
     * absent here and the merge inserts a new row for it.
     */
    private static final String QUERY_EFETIVO_LOCAL ="SELECT saram, identificacao, nome, id_posto, sigla_posto, " +
            "cpf, ativo FROM efetivo_sigpes WHERE ativo = 1 ORDER BY saram";

    /**
     * Email is the merge key for contacts; saram and telefone are the compared values.
     */
    private static final String QUERY_CONTATO_LOCAL = "SELECT saram, email, telefone FROM efetivo_sigpes_contato " +
            "ORDER BY email";


    /**
     * The properties file must be on the classpath; the stream is closed only after a successful
     * load.
     */
    private Properties readConfig() throws IOException {
        InputStream is = this.getClass().getClassLoader().getResourceAsStream(
                "sigpes.properties");
        Properties props = new Properties();
        props.load(is);
        is.close();
        return props;
    }

    /**
     * The scrollable read-only result set keeps its statement and connection open; the caller
     * closes the connection after consuming it.
     */
    private ResultSet readSigpes(Properties config) throws SQLException {

        try {
            Class.forName("org.postgresql.Driver");
        }
        catch (ClassNotFoundException ep) {
            ep.printStackTrace();
        }
        Connection con = getConnectionSigpes(config);
        Statement stmt = con.
                createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
        return stmt.executeQuery(QUERY_PESFIS);
    }

    private ResultSet readSigpesContato(Properties config) throws SQLException {

        try {
            Class.forName("org.postgresql.Driver");
        }
        catch (ClassNotFoundException ep) {
            ep.printStackTrace();
        }
        Connection con = getConnectionSigpes(config);
        Statement stmt = con.
                createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
        return stmt.executeQuery(QUERY_CONTATO);
    }

    /**
     * Uses the thin driver with the configured SID as the database name; a missing or non-numeric
     * sigpes-port makes Integer.parseInt throw NumberFormatException.
     */
    private Connection getConnectionSigpes(Properties config) throws SQLException {

        OracleDataSource ods = new OracleDataSource();
        ods.setDriverType("thin");
        ods.setServerName(config.getProperty(KEY_SIGPES_HOST));
        ods.setDatabaseName(config.getProperty(KEY_SIGPES_SID));
        ods.setPortNumber(Integer.parseInt(config.getProperty(KEY_SIGPES_PORT)));
        ods.setUser(config.getProperty(KEY_SIGPES_USER));
        ods.setPassword(config.getProperty(KEY_SIGPES_PASSWORD));
        
        return ods.getConnection();
    }

    private Connection getConnectionMiteno(Properties config) throws SQLException {
        String url = "jdbc:postgresql://" + config.getProperty(KEY_MITENO_HOST) +
                ":" + config.getProperty(KEY_MITENO_PORT) + "/" + 
                config.getProperty(KEY_MITENO_DATABASENAME);
        return DriverManager.
                getConnection(url,
                        config.getProperty(KEY_MITENO_USER),
                        config.getProperty(KEY_MITENO_PASSWORD));
    }

    /**
     * Any SQLException or IOException stops the remaining steps and is only printed, so a failure
     * in the people pass skips the contact pass.
     */
    public void go() {

        try {
            Properties config = readConfig();
            
            ResultSet rs = readSigpes(config);
            syncronizeSigpes(rs, config);
            // Closing through the result set's statement releases the external connection opened
            // by readSigpes.
            rs.getStatement().getConnection().close();
                
            ResultSet rsContact = readSigpesContato(config);
            syncronizeSigpesContato(rsContact, config);
            rsContact.getStatement().getConnection().close();
            
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            System.out.println(sqlEx.getMessage());
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
            System.out.println(ioEx.getMessage());
        }
    }   


 // Percorre em paralelo o efetivo externo e o local, ambos ordenados pelo saram
 public void syncronizeSigpes(ResultSet efetivoExterno, Properties  properties) throws SQLException {
        // 1-based position of the current row in efetivoLocal; it only moves forward, except for
        // the one-step rewind after an insert.
        int indice = 1;
        
        try {
            Class.forName("org.postgresql.Driver");
        }catch (ClassNotFoundException ep) {
            ep.printStackTrace();
        }
        
        Connection con = getConnectionMiteno(properties);
        // CONCUR_UPDATABLE is needed for the updateRow and insertRow calls made through
        // efetivoLocal below.
        Statement stmt = con.
                createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);
        // Maps the external rank abbreviation to the local POSTO id stored in id_posto.
        PreparedStatement stmtPosto = con.
                prepareStatement("SELECT ID_POSTO FROM POSTO WHERE CODIGO_SIGPES = ?",
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
    
	    ResultSet efetivoLocal = stmt.executeQuery(QUERY_EFETIVO_LOCAL);
        // insertRow acrescenta as linhas inseridas ao fim de efetivoLocal: compara só com as lidas
        efetivoLocal.last();
        int totalLocal = efetivoLocal.getRow();
        
        while (efetivoExterno.next()){
            boolean efetivoDiferente = false;
            boolean continua = true;
            
            String saramExterno = efetivoExterno.getString("NR_ORDEM");
            String identificacaoExterno = efetivoExterno.getString("NR_IDENT_AER");
            String nomeExterno = efetivoExterno.getString("NM_PESSOA");
            String siglaPostoExterno = efetivoExterno.getString("SG_POSTO");
            String cpfExterno = efetivoExterno.getString("NR_CPF");
            
			stmtPosto.setString(1, siglaPostoExterno);
			ResultSet rsPostoExterno = stmtPosto.executeQuery();
               
			// The first matching POSTO row supplies idPostoExterno; the code expects at least one
			// match for each SG_POSTO.
			rsPostoExterno.first();

            int idPostoExterno = rsPostoExterno.getInt("id_posto"); 

			// Repeats for the same external row while local rows with smaller saram are being
			// deactivated, so one external row can consume several local rows.
			while (continua){
				continua = false;
				
				// Rows past totalLocal are the ones this pass inserted, so once indice passes it
				// the external row is treated as having no local counterpart.
				if (indice <= totalLocal && efetivoLocal.absolute(indice)) {
					String saramLocal = efetivoLocal.getString("saram");
					String identificacaoLocal = efetivoLocal.getString("identificacao");
					String nomeLocal = efetivoLocal.getString("nome");
					int idPostoLocal = efetivoLocal.getInt("id_posto"); 
					String siglaPostoLocal = efetivoLocal.getString("sigla_posto");
					String cpfLocal = efetivoLocal.getString("cpf");

					// Any difference in identification, name, CPF, rank abbreviation or rank id
					// marks the row for the update below, which rewrites all of them.
					if (saramExterno.equals(saramLocal)) {

						if (!identificacaoExterno.equals(identificacaoLocal)) {
							efetivoDiferente = true;
						}			
						if (!nomeExterno.equals(nomeLocal)) {
							efetivoDiferente = true;
						}						
						if (!cpfExterno.equals(cpfLocal)) {
							efetivoDiferente = true;
						}						
						if (!siglaPostoExterno.equals(siglaPostoLocal)) {
							efetivoDiferente = true;
						}													
						if(idPostoExterno != idPostoLocal) {
							efetivoDiferente = true;
						}						
					} else if (saramExterno.compareTo(saramLocal) > 0) {
						//atualiza para ativo = 0
						efetivoLocal.updateInt("ativo",0);
						efetivoLocal.updateRow();
						// The local saram sorts before the external one, so it has no external
						// match; after deactivating it the loop retries the same external row on
						// the next local row.
						continua = true;
					} else {
						// The external saram sorts before the local one, so it is new; the
						// decrement cancels the increment at the loop end. Example: external A, C
						// and local B, C; A is inserted with indice staying at 1, then C
						// deactivates B and matches C at 2.
						indice--;
						
						//insere
						efetivoLocal.moveToInsertRow();
						efetivoLocal.updateString("saram", saramExterno);
						efetivoLocal.updateString("identificacao", identificacaoExterno);
						efetivoLocal.updateString("nome", nomeExterno);
                        efetivoLocal.updateInt("id_posto",idPostoExterno);
						efetivoLocal.updateString("sigla_posto",siglaPostoExterno);
						efetivoLocal.updateString("cpf",cpfExterno);
						efetivoLocal.updateInt("ativo",1);	
						efetivoLocal.insertRow();
						efetivoLocal.moveToCurrentRow();
					}
					// Only the matching-saram branch can set this flag, so the cursor is still on
					// the matched row when updateRow runs.
					if (efetivoDiferente) {
						//atualiza
						efetivoLocal.updateString("identificacao", identificacaoExterno);
						efetivoLocal.updateString("nome", nomeExterno);
                        efetivoLocal.updateInt("id_posto",idPostoExterno);
						efetivoLocal.updateString("sigla_posto",siglaPostoExterno);
						efetivoLocal.updateString("cpf",cpfExterno);
						efetivoLocal.updateInt("ativo",1);
						efetivoLocal.updateRow();								
					}					
				}
				else {
					//insere
					efetivoLocal.moveToInsertRow();
					// Local rows are exhausted, so every remaining external row is inserted as
					// active.
					efetivoLocal.updateString("saram", saramExterno);
					efetivoLocal.updateString("identificacao", identificacaoExterno);
					efetivoLocal.updateString("nome", nomeExterno);
					efetivoLocal.updateInt("id_posto",idPostoExterno);
					efetivoLocal.updateString("sigla_posto",siglaPostoExterno);
					efetivoLocal.updateString("cpf",cpfExterno);
					efetivoLocal.updateInt("ativo",1);		
					efetivoLocal.insertRow(); //add
					efetivoLocal.moveToCurrentRow();
				}

				indice++;
			}
        }
        // os locais que sobraram após o último externo
        while (indice <= totalLocal && efetivoLocal.absolute(indice)) {
			//atualiza para ativo = 0
			efetivoLocal.updateInt("ativo",0);
			efetivoLocal.updateRow();
			indice++;
        }
        // Any local rows left over after the last external row were deactivated above before this
        // close.
        con.close();
    }
    // Percorre em paralelo os contatos externos e os locais, ambos ordenados pelo email
    public void syncronizeSigpesContato(ResultSet contatoExterno, Properties  properties) throws SQLException {
        // Same merge position as in syncronizeSigpes, but here changes mostly go through separate
        // statements rather than the cursor.
        int indice = 1;
        
        try {
            Class.forName("org.postgresql.Driver");
        }catch (ClassNotFoundException ep) {
            ep.printStackTrace();
        }
        
        Connection con = getConnectionMiteno(properties);
        Statement stmt = con.
                createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_UPDATABLE);

        
        // All local contacts are read, not only those of active people.
        ResultSet contatoLocal = stmt.executeQuery(QUERY_CONTATO_LOCAL);
        
        while (contatoExterno.next()){
            boolean contatoDiferente = false;
            boolean continua = true;
            
            String saramExterno = contatoExterno.getString("NR_ORDEM");
            String emailExterno = contatoExterno.getString("NM_EMAIL");
            String codigoAreaExterno = contatoExterno.getString("CD_AREA");
            String telefoneExterno = contatoExterno.getString("NR_CONTATO");
            
            // The stored phone is area code plus number, so "61" and "33334444" give "6133334444",
            // which is also what telefone is compared against.
            String foneExterno = codigoAreaExterno + telefoneExterno;
			
			while (continua){
				continua = false;
				
				// Unlike the people pass there is no row bound, because inserts here never appear
				// in contatoLocal.
				if (contatoLocal.absolute(indice)) {
					String saramLocal = contatoLocal.getString("saram");
					String emailLocal = contatoLocal.getString("email");
					String telefoneLocal = contatoLocal.getString("telefone");

					// A matching email with a different saram or phone is rewritten in place
					// through the updatable cursor.
					if (emailExterno.equals(emailLocal)) {

						if (!saramExterno.equals(saramLocal)) {
							contatoDiferente = true;
						}							
						if (!foneExterno.equals(telefoneLocal)) {
							contatoDiferente = true;
						}

					} else if (emailExterno.compareTo(emailLocal) > 0) {
						
						// The deleted row stays in the scroll-insensitive contatoLocal, and
						// indice++ moves past it.
						PreparedStatement pstmt = con
								.prepareStatement("DELETE FROM efetivo_sigpes_contato" +
								" WHERE email = ?");	
						pstmt.setString(1, emailLocal);
						pstmt.execute();
						pstmt.close();
						// The same external contact is then compared with the next local row.
						continua = true;
					} else {
						//insere

						PreparedStatement pstmt = con
								.prepareStatement("INSERT INTO efetivo_sigpes_contato " +
								"VALUES (nextval('hibernate_sequence'), ?, ?, ?)");	

						pstmt.setString(1, saramExterno);
						pstmt.setString(2, emailExterno);
						pstmt.setString(3, foneExterno);
											
						pstmt.execute();
						pstmt.close();

						// The insert goes through another statement and does not appear in
						// contatoLocal, so indice is kept on the same local row.
						indice--;
					}
					// Only set in the matching-email branch, so updateRow applies to the row
					// positioned by absolute(indice).
					if (contatoDiferente) {
						//atualiza
						contatoLocal.updateString("saram", saramExterno);
						contatoLocal.updateString("email", emailExterno);
						contatoLocal.updateString("telefone", foneExterno);
						contatoLocal.updateRow();								
					}					
				}
				else {


					// Local contacts are exhausted; the new row takes its id from nextval and
					// relies on the table's column order id, saram, email, telefone.
					PreparedStatement pstmt = con
							.prepareStatement("INSERT INTO efetivo_sigpes_contato " +
							"VALUES (nextval('hibernate_sequence'), ?, ?, ?)");	

					pstmt.setString(1, saramExterno);
					pstmt.setString(2, emailExterno);
					pstmt.setString(3, foneExterno);
								
					pstmt.execute();
					pstmt.close();
					
				}

				// Advances past the compared, deleted or matched local row; after an insert the
				// earlier decrement makes the net change zero.
				indice++;
			}
        }
        // os locais que sobraram após o último externo
        while (contatoLocal.absolute(indice)) {
			// Remaining local contacts sort after the last external email, so they are deleted by
			// email.
			PreparedStatement pstmt = con
					.prepareStatement("DELETE FROM efetivo_sigpes_contato" +
					" WHERE email = ?");	
			pstmt.setString(1, contatoLocal.getString("email"));
			pstmt.execute();
			pstmt.close();
			indice++;
        }
        // The external connection stays open here; go() closes it after this method returns.
        con.close();
    }
}

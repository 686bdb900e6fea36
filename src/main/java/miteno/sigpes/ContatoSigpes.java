/*
 * Holds six String values for one contact record, each reached only through its own getter and
 * setter. The implicit no-argument constructor leaves every field null, and each setter stores
 * whatever it receives, null or empty text included, without any check.
 */
package miteno.sigpes;

public class ContatoSigpes {
	private String NR_ORDEM;
	private String NM_EMAIL;
	private String TP_EMAIL;
	private String CD_AREA;
	private String NR_CONTATO;
	private String TP_CONTATO;
	
	/**
	 * Accessor pairs are ordered alphabetically by field name, not in field order.
	 */
	public String getCD_AREA() {
		return CD_AREA;
	}
	public void setCD_AREA(String cd_area) {
		CD_AREA = cd_area;
	}
	public String getNM_EMAIL() {
		return NM_EMAIL;
	}
	public void setNM_EMAIL(String nm_email) {
		NM_EMAIL = nm_email;
	}
	public String getNR_CONTATO() {
		return NR_CONTATO;
	}
	public void setNR_CONTATO(String nr_contato) {
		NR_CONTATO = nr_contato;
	}
	public String getNR_ORDEM() {
		return NR_ORDEM;
	}
	public void setNR_ORDEM(String nr_ordem) {
		NR_ORDEM = nr_ordem;
	}
	public String getTP_CONTATO() {
		return TP_CONTATO;
	}
	public void setTP_CONTATO(String tp_contato) {
		TP_CONTATO = tp_contato;
	}
	public String getTP_EMAIL() {
		return TP_EMAIL;
	}
	public void setTP_EMAIL(String tp_email) {
		TP_EMAIL = tp_email;
	}
}

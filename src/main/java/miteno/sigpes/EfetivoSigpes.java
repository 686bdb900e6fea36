/*
 * Holds one record of fifty-four values in private fields, each with one getter and one setter
 * that only read or assign it. The class declares no constructor, so the implicit no-argument one
 * leaves every field null until its setter runs. Nine fields are java.util.Date and the rest are
 * String, and no setter parses, trims or validates its argument. Each accessor touches only its
 * own field, so they can be called in any order and a partly filled record is valid as far as this
 * class is concerned.
 */
package miteno.sigpes;

import java.util.Date;

/**
 * No equals, hashCode or toString is overridden, so two records holding identical values are
 * unequal under equals and print as a class name with an identity hash.
 */
public class EfetivoSigpes {
	private String NR_ORDEM;
	private String NR_RC;
	private String NM_PESSOA;
	private String PESFIS_TYPE;
	private String NM_GUERRA;
	private String TP_CONT_FUNSA;
	private String SG_POSTO;
	private String SG_QDR;
	private String SG_ESPD;
	private String SG_SBP;
	private String CD_ORG;
	private String SG_ORG;
	private String SG_ORG_ADICAO;
	/**
	 * Date fields are held by reference: the setter keeps the caller's instance and the getter
	 * returns it, so mutating either one changes this record.
	 */
	private Date DT_NASC;
	/**
	 * Kept as String, so any leading zeros or separator characters stay exactly as set;
	 * comparisons must use equals rather than ==.
	 */
	private String NR_CPF;
	private String SG_SEXO;
	private Date DT_PRACA;
	private Date DT_FALECIMENTO;
	private String ST_CARTAO_SARAM;
	private String NR_PARTE;
	private String SG_SIT_QDR;
	private String SG_SIT_ORG;
	private String NR_ANTIG;
	private String NR_IDENT_AER;
	private String CD_QDR;
	/**
	 * Held as a plain String; the class performs no lookup or consistency check on this or the
	 * next field.
	 */
	private String NR_ORDEM_E_INSTITUIDO_PENSAO;
	private String NR_ORDEM_TEM_RELACIONAMENTO;
	private Date DT_CONC_FRM;
	private String CD_RELIGIAO;
	private String CD_AGENCIA;
	private String CD_BANCO;
	private String CD_SIT_ESP;
	private String CD_PAIS;
	private String CD_LOCALD;
	private String ST_DOADOR;
	private String CD_LOCALD_UF_TIT_ELEITOR;
	private String NR_ZONA;
	private String NR_SECAO;
	private String NR_TIT_ELEITOR;
	private String TP_SANGUE_RH;
	private String TP_ESCOL;
	private Date DT_ULT_APRES;
	private Date DT_PROMOCAO_ATUAL;
	private Date DT_OFICIAL;
	private Date DT_MOV_ATUAL;
	private Date DT_APRES_ATUAL;
	private String CD_HRQ;
	private String SG_COMAR;
	private String SG_FNCO_LOCAL;
	private String SG_ORG_ATUAL_PREV;
	/**
	 * Stored text only; nothing here derives it from DT_PRACA or any other date, so the two can
	 * disagree.
	 */
	private String TX_TEMPO_SERVICO;
	/**
	 * Set independently of NM_LOCALD_MUN and the CD_ codes; no field is filled from another.
	 */
	private String NM_LOCALD_EST;
	private String NM_LOCALD_MUN;
	private String ST_MOV;

	/**
	 * Each getter returns its field as is, which is null if the matching setter was never called.
	 */
	public String getCD_AGENCIA() {
		return CD_AGENCIA;
	}

	/**
	 * Assigns directly, so the last call wins and passing null clears the value.
	 */
	public void setCD_AGENCIA(String cd_agencia) {
		CD_AGENCIA = cd_agencia;
	}

	public String getCD_BANCO() {
		return CD_BANCO;
	}

	public void setCD_BANCO(String cd_banco) {
		CD_BANCO = cd_banco;
	}

	public String getCD_HRQ() {
		return CD_HRQ;
	}

	public void setCD_HRQ(String cd_hrq) {
		CD_HRQ = cd_hrq;
	}

	public String getCD_LOCALD() {
		return CD_LOCALD;
	}

	public void setCD_LOCALD(String cd_locald) {
		CD_LOCALD = cd_locald;
	}

	public String getCD_LOCALD_UF_TIT_ELEITOR() {
		return CD_LOCALD_UF_TIT_ELEITOR;
	}

	public void setCD_LOCALD_UF_TIT_ELEITOR(String cd_locald_uf_tit_eleitor) {
		CD_LOCALD_UF_TIT_ELEITOR = cd_locald_uf_tit_eleitor;
	}

	public String getCD_ORG() {
		return CD_ORG;
	}

	public void setCD_ORG(String cd_org) {
		CD_ORG = cd_org;
	}

	public String getCD_PAIS() {
		return CD_PAIS;
	}

	public void setCD_PAIS(String cd_pais) {
		CD_PAIS = cd_pais;
	}

	public String getCD_QDR() {
		return CD_QDR;
	}

	public void setCD_QDR(String cd_qdr) {
		CD_QDR = cd_qdr;
	}

	public String getCD_RELIGIAO() {
		return CD_RELIGIAO;
	}

	public void setCD_RELIGIAO(String cd_religiao) {
		CD_RELIGIAO = cd_religiao;
	}

	public String getCD_SIT_ESP() {
		return CD_SIT_ESP;
	}

	public void setCD_SIT_ESP(String cd_sit_esp) {
		CD_SIT_ESP = cd_sit_esp;
	}

	/**
	 * Returns the stored Date itself, not a copy; for example getDT_APRES_ATUAL().setTime(0)
	 * changes what every later call returns.
	 */
	public Date getDT_APRES_ATUAL() {
		return DT_APRES_ATUAL;
	}

	/**
	 * Keeps the caller's reference, so later changes the caller makes to that Date show through
	 * here.
	 */
	public void setDT_APRES_ATUAL(Date dt_apres_atual) {
		DT_APRES_ATUAL = dt_apres_atual;
	}

	public Date getDT_CONC_FRM() {
		return DT_CONC_FRM;
	}

	public void setDT_CONC_FRM(Date dt_conc_frm) {
		DT_CONC_FRM = dt_conc_frm;
	}

	public Date getDT_FALECIMENTO() {
		return DT_FALECIMENTO;
	}

	/**
	 * Null stays a legal value; no other member of the class reads this field or reacts to it.
	 */
	public void setDT_FALECIMENTO(Date dt_falecimento) {
		DT_FALECIMENTO = dt_falecimento;
	}

	public Date getDT_MOV_ATUAL() {
		return DT_MOV_ATUAL;
	}

	public void setDT_MOV_ATUAL(Date dt_mov_atual) {
		DT_MOV_ATUAL = dt_mov_atual;
	}

	public Date getDT_NASC() {
		return DT_NASC;
	}

	/**
	 * Accepts any Date or null; no ordering check against DT_FALECIMENTO, DT_PRACA or the other
	 * dates is made.
	 */
	public void setDT_NASC(Date dt_nasc) {
		DT_NASC = dt_nasc;
	}

	public Date getDT_OFICIAL() {
		return DT_OFICIAL;
	}

	public void setDT_OFICIAL(Date dt_oficial) {
		DT_OFICIAL = dt_oficial;
	}

	public Date getDT_PRACA() {
		return DT_PRACA;
	}

	public void setDT_PRACA(Date dt_praca) {
		DT_PRACA = dt_praca;
	}

	public Date getDT_PROMOCAO_ATUAL() {
		return DT_PROMOCAO_ATUAL;
	}

	public void setDT_PROMOCAO_ATUAL(Date dt_promocao_atual) {
		DT_PROMOCAO_ATUAL = dt_promocao_atual;
	}

	public Date getDT_ULT_APRES() {
		return DT_ULT_APRES;
	}

	public void setDT_ULT_APRES(Date dt_ult_apres) {
		DT_ULT_APRES = dt_ult_apres;
	}

	public String getNM_GUERRA() {
		return NM_GUERRA;
	}

	public void setNM_GUERRA(String nm_guerra) {
		NM_GUERRA = nm_guerra;
	}

	public String getNM_LOCALD_EST() {
		return NM_LOCALD_EST;
	}

	public void setNM_LOCALD_EST(String nm_locald_est) {
		NM_LOCALD_EST = nm_locald_est;
	}

	public String getNM_LOCALD_MUN() {
		return NM_LOCALD_MUN;
	}

	public void setNM_LOCALD_MUN(String nm_locald_mun) {
		NM_LOCALD_MUN = nm_locald_mun;
	}

	public String getNM_PESSOA() {
		return NM_PESSOA;
	}

	public void setNM_PESSOA(String nm_pessoa) {
		NM_PESSOA = nm_pessoa;
	}

	public String getNR_ANTIG() {
		return NR_ANTIG;
	}

	public void setNR_ANTIG(String nr_antig) {
		NR_ANTIG = nr_antig;
	}

	public String getNR_CPF() {
		return NR_CPF;
	}

	public void setNR_CPF(String nr_cpf) {
		NR_CPF = nr_cpf;
	}

	public String getNR_IDENT_AER() {
		return NR_IDENT_AER;
	}

	public void setNR_IDENT_AER(String nr_ident_aer) {
		NR_IDENT_AER = nr_ident_aer;
	}

	public String getNR_ORDEM() {
		return NR_ORDEM;
	}

	public void setNR_ORDEM(String nr_ordem) {
		NR_ORDEM = nr_ordem;
	}

	public String getNR_ORDEM_E_INSTITUIDO_PENSAO() {
		return NR_ORDEM_E_INSTITUIDO_PENSAO;
	}

	/**
	 * Parameter list is split over two lines only for width; the body is the same plain assignment
	 * as every other setter.
	 */
	public void setNR_ORDEM_E_INSTITUIDO_PENSAO(
			String nr_ordem_e_instituido_pensao) {
		NR_ORDEM_E_INSTITUIDO_PENSAO = nr_ordem_e_instituido_pensao;
	}

	public String getNR_ORDEM_TEM_RELACIONAMENTO() {
		return NR_ORDEM_TEM_RELACIONAMENTO;
	}

	public void setNR_ORDEM_TEM_RELACIONAMENTO(
			String nr_ordem_tem_relacionamento) {
		NR_ORDEM_TEM_RELACIONAMENTO = nr_ordem_tem_relacionamento;
	}

	public String getNR_PARTE() {
		return NR_PARTE;
	}

	public void setNR_PARTE(String nr_parte) {
		NR_PARTE = nr_parte;
	}

	public String getNR_RC() {
		return NR_RC;
	}

	public void setNR_RC(String nr_rc) {
		NR_RC = nr_rc;
	}

	public String getNR_SECAO() {
		return NR_SECAO;
	}

	public void setNR_SECAO(String nr_secao) {
		NR_SECAO = nr_secao;
	}

	public String getNR_TIT_ELEITOR() {
		return NR_TIT_ELEITOR;
	}

	public void setNR_TIT_ELEITOR(String nr_tit_eleitor) {
		NR_TIT_ELEITOR = nr_tit_eleitor;
	}

	public String getNR_ZONA() {
		return NR_ZONA;
	}

	public void setNR_ZONA(String nr_zona) {
		NR_ZONA = nr_zona;
	}

	public String getPESFIS_TYPE() {
		return PESFIS_TYPE;
	}

	public void setPESFIS_TYPE(String pesfis_type) {
		PESFIS_TYPE = pesfis_type;
	}

	public String getSG_COMAR() {
		return SG_COMAR;
	}

	public void setSG_COMAR(String sg_comar) {
		SG_COMAR = sg_comar;
	}

	public String getSG_ESPD() {
		return SG_ESPD;
	}

	public void setSG_ESPD(String sg_espd) {
		SG_ESPD = sg_espd;
	}

	public String getSG_FNCO_LOCAL() {
		return SG_FNCO_LOCAL;
	}

	public void setSG_FNCO_LOCAL(String sg_fnco_local) {
		SG_FNCO_LOCAL = sg_fnco_local;
	}

	public String getSG_ORG() {
		return SG_ORG;
	}

	public void setSG_ORG(String sg_org) {
		SG_ORG = sg_org;
	}

	public String getSG_ORG_ADICAO() {
		return SG_ORG_ADICAO;
	}

	public void setSG_ORG_ADICAO(String sg_org_adicao) {
		SG_ORG_ADICAO = sg_org_adicao;
	}

	public String getSG_ORG_ATUAL_PREV() {
		return SG_ORG_ATUAL_PREV;
	}

	public void setSG_ORG_ATUAL_PREV(String sg_org_atual_prev) {
		SG_ORG_ATUAL_PREV = sg_org_atual_prev;
	}

	public String getSG_POSTO() {
		return SG_POSTO;
	}

	public void setSG_POSTO(String sg_posto) {
		SG_POSTO = sg_posto;
	}

	public String getSG_QDR() {
		return SG_QDR;
	}

	public void setSG_QDR(String sg_qdr) {
		SG_QDR = sg_qdr;
	}

	public String getSG_SBP() {
		return SG_SBP;
	}

	public void setSG_SBP(String sg_sbp) {
		SG_SBP = sg_sbp;
	}

	public String getSG_SEXO() {
		return SG_SEXO;
	}

	public void setSG_SEXO(String sg_sexo) {
		SG_SEXO = sg_sexo;
	}

	public String getSG_SIT_ORG() {
		return SG_SIT_ORG;
	}

	public void setSG_SIT_ORG(String sg_sit_org) {
		SG_SIT_ORG = sg_sit_org;
	}

	public String getSG_SIT_QDR() {
		return SG_SIT_QDR;
	}

	public void setSG_SIT_QDR(String sg_sit_qdr) {
		SG_SIT_QDR = sg_sit_qdr;
	}

	/**
	 * Status fields are Strings, not booleans, so any text is accepted and callers must compare
	 * with equals.
	 */
	public String getST_CARTAO_SARAM() {
		return ST_CARTAO_SARAM;
	}

	public void setST_CARTAO_SARAM(String st_cartao_saram) {
		ST_CARTAO_SARAM = st_cartao_saram;
	}

	public String getST_DOADOR() {
		return ST_DOADOR;
	}

	public void setST_DOADOR(String st_doador) {
		ST_DOADOR = st_doador;
	}

	public String getST_MOV() {
		return ST_MOV;
	}

	public void setST_MOV(String st_mov) {
		ST_MOV = st_mov;
	}

	public String getTP_CONT_FUNSA() {
		return TP_CONT_FUNSA;
	}

	public void setTP_CONT_FUNSA(String tp_cont_funsa) {
		TP_CONT_FUNSA = tp_cont_funsa;
	}

	public String getTP_ESCOL() {
		return TP_ESCOL;
	}

	public void setTP_ESCOL(String tp_escol) {
		TP_ESCOL = tp_escol;
	}

	public String getTP_SANGUE_RH() {
		return TP_SANGUE_RH;
	}

	public void setTP_SANGUE_RH(String tp_sangue_rh) {
		TP_SANGUE_RH = tp_sangue_rh;
	}

	public String getTX_TEMPO_SERVICO() {
		return TX_TEMPO_SERVICO;
	}

	/**
	 * Last accessor pair; the value set here is returned verbatim by getTX_TEMPO_SERVICO and is
	 * not recalculated when any date field changes.
	 */
	public void setTX_TEMPO_SERVICO(String tx_tempo_servico) {
		TX_TEMPO_SERVICO = tx_tempo_servico;
	}

}

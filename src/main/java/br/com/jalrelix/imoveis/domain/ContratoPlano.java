/*
 * Holds one plan contract as read by Gson: the plan code, its HTML body and a version, plus a user
 * email, with plain getters and setters and Java serialization enabled.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContratoPlano implements Serializable {

	@SerializedName("CodPlano")
	private int productId;

	@SerializedName("CorpoHtml")
	private String htmlContract;

	@SerializedName("Versao")
	private int version;
	
	/**
	 * Has no SerializedName, so Gson matches it by the JSON key emailUser.
	 */
	private String emailUser;
	
	public String getEmailUser() {
		return emailUser;
	}

	public String getHtmlContract() {
		return htmlContract;
	}

	public int getProductId() {
		return productId;
	}
	
	public int getVersion() {
		return version;
	}
	
	public void setEmailUser(String emailUser) {
		this.emailUser = emailUser;
	}
	
	public void setHtmlContract(String htmlContract) {
		this.htmlContract = htmlContract;
	}
	
	public void setProductId(int productId) {
		this.productId = productId;
	}
	
	public void setVersion(int version) {
		this.version = version;
	}
 
}

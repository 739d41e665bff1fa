package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

/** The person who sends a lead: contact data, the message and the offers opt-in. */
public class LeadUser extends CampanhaContato {

    @SerializedName("ReceberOfertas")
    private boolean receberOfertas;

    @SerializedName("Mensagem")
    private String message;

    public boolean isReceberOfertas() {
        return receberOfertas;
    }

    public void setReceberOfertas(boolean receberOfertas) {
        this.receberOfertas = receberOfertas;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Gson model of one autocomplete suggestion whose criteria are "key:value" strings. getFilters and
 * parseAddress both split these into hashCrit and rename the key "sigla" to "estado". getFilters
 * turns the city, district, zone and state entries into a compact filter string, while
 * parseAddress copies them into plain fields. getFilterParam also sets latLng from the coordinate
 * criteria for district and city types.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoSuggest {

    @Expose
    @SerializedName("Termo")
    private String term;

    @Expose
    @SerializedName("Tipo")
    private String type;

    @Expose
    @SerializedName("Utilizacao")
    private String use;

    @Expose
    @SerializedName("Criterios")
    private List<String> criteria = new ArrayList<>();

    /**
     * city, district, zone and state are filled only by parseAddress. hashCrit stays null until
     * getFilters or parseAddress runs.
     */
    private String city;
    private String district;
    private boolean header = false;
    private String zone;
    private String state;
    private HashMap<String, String> hashCrit;
    private LatLng latLng;

    @SuppressWarnings("unused")
    public AutoSuggest(String type) {
        super();
        this.type = type;
    }

    public AutoSuggest(String type, boolean isHeader) {
        super();
        this.type = type;
        this.header = isHeader;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getZone() {
        return zone;
    }

    public String getState() {
        return state;
    }

    /**
     * Wraps the single term in a new one-element list; a null term gives a list holding null.
     */
    public ArrayList<String> getTermArray() {
        ArrayList<String> array = new ArrayList<>();
        array.add(term);
        return array;
    }

    public ArrayList<String> getTypeArray() {
        ArrayList<String> array = new ArrayList<>();
        array.add(type);
        return array;
    }

    public boolean isHeader() {
        return header;
    }

    public String getTerm() {
        return term;
    }

    @SuppressWarnings("unused")
    public void setTerm(String term) {
        this.term = term;
    }

    public String getUse() {
        return use;
    }

    @SuppressWarnings("unused")
    public void setUse(String use) {
        this.use = use;
    }

    public String getType() {
        return type;
    }

    @SuppressWarnings("unused")
    public void setType(String type) {
        this.type = type;
    }

    public List<String> getCriteria() {
        return criteria;
    }

    public void setCriteria(List<String> criteria) {
        this.criteria = criteria;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * type must be non-null for the switch. For "bairro" or "cidade", the matching latitude and
     * longitude criteria must be present and numeric, or parseDouble throws. Other types leave
     * latLng unchanged.
     */
    public String getFilterParam() {
        String params = getFilters();

        switch(getType()){
            case "bairro":
                LatLng latLng = new LatLng(Double.parseDouble(hashCrit.get("latitudebairro")), Double.parseDouble(hashCrit.get("longitudebairro")));
                setLatLng(latLng);
                break;
            case "cidade":
                latLng = new LatLng(Double.parseDouble(hashCrit.get("latitudecidade")), Double.parseDouble(hashCrit.get("longitudecidade")));
                setLatLng(latLng);
                break;
            default:
        }

        return params;
    }

    private String getFilters() {
        JSONObject filter;
        hashCrit = new HashMap<>();

        for (String paire : getCriteria()) {
            // Only the text between the first and second colon is kept as the value, so
            // "bairro:a:b" stores "a". A pair with no colon stores an empty value, and a repeated
            // key keeps its last value.
            String[] aCrit = paire.split(":");

            String key = aCrit[0];
            String value = aCrit.length > 1 ? aCrit[1] : "";

            if (key.equals("sigla")) {
                key = "estado";
            }

            hashCrit.put(key, value);

        }


        filter = new JSONObject();
        try {

            // Keys missing from hashCrit are put with a null value, which org.json treats as
            // removing the entry, so they are left out of the JSON.
            filter.put("cidade", hashCrit.get("cidade"));
            filter.put("bairro", hashCrit.get("bairro"));
            filter.put("zona", hashCrit.get("zona"));
            filter.put("estado", hashCrit.get("estado"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Stripping quotes and the text "null" turns, for example, criteria "cidade:Campinas" and
        // "sigla:SP" into a string such as {cidade:Campinas,estado:SP}.
        return filter.toString().replace("\"", "").replace("null", "");
    }

    public void parseAddress() {
        // Rebuilds hashCrit the same way getFilters does, replacing any map left by an earlier
        // call.
        hashCrit = new HashMap<>();

        for (String paire : getCriteria()) {
            String[] aCrit = paire.split(":");
            String key = aCrit[0];
            String value = aCrit.length > 1 ? aCrit[1] : "";

            if (key.equals("sigla")) {
                key = "estado";
            }

            hashCrit.put(key, value);
        }

        city = hashCrit.get("cidade");
        state = hashCrit.get("estado");
        zone = hashCrit.get("zona");
        district = hashCrit.get("bairro");
    }

    public HashMap<String, String> getHashCrit() {
        return hashCrit;
    }

    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        if (!(o instanceof AutoSuggest)) {
            return false;
        }

        AutoSuggest autoSuggest = (AutoSuggest) o;

        // Two suggestions are equal when their terms are equal or both null, whatever their type,
        // use or criteria, which matches hashCode.
        if (this.term == null ? autoSuggest.term == null : this.term.equals(autoSuggest.term)) {
            retVal = true;
        }

        return retVal;
    }

    @Override
    public int hashCode() {
        return term != null ? term.hashCode() : 0;
    }
}

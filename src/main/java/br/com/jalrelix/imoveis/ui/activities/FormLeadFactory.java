package br.com.jalrelix.imoveis.ui.activities;

import com.google.android.gms.maps.GoogleMapOptions;

import functions.Function0;

/**
 * type 0 gives null, 1 a new CameraPositionState, and any other value a new GoogleMapOptions. Each call builds a
 * fresh object.
 */
public final class FormLeadFactory implements Function0 {
    public final int type;

    public FormLeadFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i = FormLead.DEFAULT_VALUE;
                return null;
            case 1:
                return com.google.maps.android.compose.CameraPositionState.Companion.invoke(new com.google.android.gms.maps.model.CameraPosition(new com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0f, 0f, 0f));
            default:
                return new GoogleMapOptions();
        }
    }
}

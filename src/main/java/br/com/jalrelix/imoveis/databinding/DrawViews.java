package br.com.jalrelix.imoveis.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import br.com.jalrelix.imoveis.ui.shapes.Triangle;

/**
 * The map screen's draw-search controls that DrawSearch moves and shows: the draw button and the
 * layout button below it, the tooltip (arrow and text) beside each, and the toolbar's filter and
 * search buttons, hidden while drawing.
 */
public final class DrawViews {
    public FloatingActionButton drawButton;
    public View layoutView;
    public Triangle buttonArrow;
    public TextView buttonTooltip;
    public Triangle tooltipArrow;
    public TextView tooltipText;
    public View filterButton;
    public View searchButton;
}

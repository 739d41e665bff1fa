/*
 * Builds Google Maps MarkerOptions for listings. A single Imovel or Campanha gets a price label
 * drawn from the marker_price layout, and two or more items get a filled circle showing their
 * count. The Activity constructor prepares three text paints and one shared cluster bitmap.
 * createMarkerOptions stores the triangle color and background resource in fields, then calls
 * createPriceBitmap, which reads them, so those steps share state and their order matters. The
 * other two constructors, with addDependency, setInstantiation and build, assemble a Component
 * from the same fields.
 */
package app.map.marker;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.domain.Campanha;
import br.com.jalrelix.imoveis.domain.Imovel;
import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.dto.ParamsSERP;
import br.com.jalrelix.imoveis.enums.TipoAnuncio;
import br.com.jalrelix.imoveis.ui.shapes.Triangle;
import br.com.jalrelix.imoveis.util.Util;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import components.Component;
import components.ComponentFactory;
import components.Dependency;
import components.DependencyKey;

import checks.Checks;

import logging.AppLogs;

public final class ClusterMarkerFactory {
	// Instances made by the builder constructors reuse these fields: mContext stays null,
	// smallTextPaint holds the provided interfaces, largeTextPaint the dependencies,
	// clusterBitmap a further set, mediumTextPaint the factory and fillColor the instantiation type.

	// PARAMETROS DO MARKER / CLUSTER
	public Object mContext;
	/**
	 * Read by createPriceBitmap for the triangle and by the cluster branch for the circle color;
	 * setInstantiation treats 0 as unset.
	 */
	public int fillColor = 0;
	/**
	 * Drawable resource applied as the price text background.
	 */
	public int backgroundResource = 0;


	// PAINT E DRAWABLES DO CLUSTER
	public final Object smallTextPaint;
	/**
	 * Left non-final, unlike the other paints; build refuses to run while it is null.
	 */
	public Object mediumTextPaint;
	public final Object largeTextPaint;
	/**
	 * One bitmap shared by every cluster marker this instance draws; each cluster is painted onto
	 * the same object.
	 */
	public final Object clusterBitmap;

	/**
	 * The Activity is held through a WeakReference, so the factory does not keep it reachable.
	 */
	public ClusterMarkerFactory(final Activity activity) {
		Resources resources = activity.getResources();
		mContext = new WeakReference<>(activity);

		Paint textPaint = new Paint();
		mediumTextPaint = textPaint;
		textPaint.setColor(Color.WHITE);
		textPaint.setAlpha(255);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC));
		textPaint.setTextSize(resources.getDimension(R.dimen.cluster_text_size_medium));

		// The small and large paints are copied after the medium one is configured, so they
		// inherit white, centered, bold-italic text and differ only in size.
		smallTextPaint = new Paint(textPaint);
		((Paint) smallTextPaint).setTextSize(resources.getDimension(R.dimen.cluster_text_size_small));

		largeTextPaint = new Paint(textPaint);
		((Paint) largeTextPaint).setTextSize(resources.getDimension(R.dimen.cluster_text_size_large));

		clusterBitmap = Bitmap.createBitmap(Util.convertDpToPx(30), Util.convertDpToPx(30), Bitmap.Config.ARGB_4444);
	}

	/**
	 * Only the extra interfaces are null-checked; the HashSet collapses duplicate keys.
	 */
	public ClusterMarkerFactory(Class anInterface, Class[] additionalInterfaces) {
		mContext = null;
		smallTextPaint = new HashSet<>();
		largeTextPaint = new HashSet<>();
		fillColor = 0;
		backgroundResource = 0;
		clusterBitmap = new HashSet<>();
		((HashSet) smallTextPaint).add(DependencyKey.of(anInterface));
		for (Class additionalInterface : additionalInterfaces) {
			Checks.checkNotNull(additionalInterface, "Null interface");
			((HashSet) smallTextPaint).add(DependencyKey.of(additionalInterface));
		}
	}

	/**
	 * Every extra key is checked before any is added, so a null fails before addAll runs.
	 */
	public ClusterMarkerFactory(DependencyKey key, DependencyKey[] additionalKeys) {
		mContext = null;
		smallTextPaint = new HashSet<>();
		largeTextPaint = new HashSet<>();
		fillColor = 0;
		backgroundResource = 0;
		clusterBitmap = new HashSet<>();
		((HashSet) smallTextPaint).add(key);
		for (DependencyKey additionalKey : additionalKeys) {
			Checks.checkNotNull(additionalKey, "Null interface");
		}
		Collections.addAll((HashSet) smallTextPaint, additionalKeys);
	}

	/**
	 * The provided set is fixed by the constructor, so this check sees every provided key.
	 */
	public void addDependency(Dependency dependency) {
		if (((HashSet) smallTextPaint).contains(dependency.key)) {
			throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
		}
		((HashSet) largeTextPaint).add(dependency);
	}

	public Component build() {
		if (mediumTextPaint == null) {
			throw new IllegalStateException("Missing required property: factory.");
		}
		// The provided and dependency sets are copied, so later addDependency calls do not reach
		// the built Component; clusterBitmap is passed as is.
		return new Component((String) mContext, new HashSet<>((HashSet) smallTextPaint),
				new HashSet<>((HashSet) largeTextPaint), fillColor, backgroundResource,
				(ComponentFactory) mediumTextPaint, (HashSet) clusterBitmap);
	}

	/**
	 * Returns null when any step throws, for example when the measured size is zero or the weak
	 * context is gone; the exception is only logged.
	 */
	public Bitmap createPriceBitmap(final String price) {
		Bitmap resultBitmap = null;
		Reference context = (WeakReference) mContext;
		try {
			LayoutInflater inflater = LayoutInflater.from((Context) context.get());
			RelativeLayout tempRelatviveLayout = new RelativeLayout((Context) context.get());
			tempRelatviveLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT));

			// With a non-null root, inflate attaches the layout and returns the root, so
			// markerView is the temporary RelativeLayout.
			View markerView = inflater.inflate(R.layout.marker_price, tempRelatviveLayout);

			TextView txtPrice = (TextView) markerView.findViewById(R.id.txt_price);
			Triangle markerTriangle = (Triangle) markerView.findViewById(R.id.markerTriangle);

			txtPrice.setText(price);
			txtPrice.setBackgroundResource(backgroundResource);
			markerTriangle.setFillColor(fillColor);
			// A freshly inflated view has zero measured size. measure(0, 0) passes UNSPECIFIED
			// specs, so the view takes its content size.
			if(markerView.getMeasuredHeight() <= 0 || markerView.getMeasuredWidth() <= 0) {
				markerView.measure(0, 0);
			}

			// Bitmap.createBitmap throws on a zero width or height; the catch turns that into a
			// null result.
			resultBitmap = Bitmap.createBitmap(markerView.getMeasuredWidth(),markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas paintCanvas = new Canvas(resultBitmap);
			// layout must run before draw so the children have positions inside the bitmap.
			markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
			markerView.draw(paintCanvas);

		} catch (Exception e){
			AppLogs.logError(e);
		}
		return resultBitmap;
	}
	
	/**
	 * imoveis must be non-empty. One item of a type other than Imovel or Campanha yields options
	 * carrying only the position.
	 */
	public MarkerOptions createMarkerOptions(final List<ImovelBase> imoveis, final LatLng location, int triangleFillColor, int backgroundColorResource) {
		MarkerOptions markerOptions = new MarkerOptions();
		markerOptions.position(location);

		// An empty list throws IndexOutOfBoundsException here, outside any catch.
		ImovelBase imovelBase = imoveis.get(0);
		boolean isImovel = imovelBase instanceof Imovel;

		// Must be set before createPriceBitmap, which reads these fields; they also stay set for
		// later calls.
		fillColor = triangleFillColor;
		backgroundResource = backgroundColorResource;

		// CRIA MARKER SIMPLES
		if (imoveis.size() == 1) {
			// USADO
			if (isImovel) {
				Imovel imovel = (Imovel) imovelBase;
				LatLng position = new LatLng(imovel.getCoordinates().getLatitude(),
						imovel.getCoordinates().getLongitude());
				String extraData;

				String imovelArea;

				// Rural or Terreno (case-insensitive) uses total area; any other type uses usable
				// area.
				if (imovel.getType().equalsIgnoreCase("Rural") || imovel.getType().equalsIgnoreCase("Terreno"))
					imovelArea = String.valueOf(imovel.getTotalArea());
				else
					imovelArea = String.valueOf(imovel.getUsableArea());
				// The title packs id|subtipo|area|rooms|suites|vagas|type; join uses each
				// element's toString.
				extraData = TextUtils.join("|",
						Arrays.asList((Serializable)
								String.valueOf(imovel.getId()),
								imovel.getSubTipo(),
								imovelArea,
								String.valueOf(imovel.getRooms()),
								String.valueOf(imovel.getSuites()),
								String.valueOf(imovel.getVagas()),
								TipoAnuncio.Usado));
				final String imageUrl = imovel.getUrlFotoPrincipal();
				boolean findPredValue = false;
				// findPredValue stays false for used listings, so formatPriceValue always gets
				// false here.
				double imovelPrice = imovel.getPrecoDouble(ParamsSERP.Transacao);
				Bitmap priceBitmap = createPriceBitmap(Util.formatPriceValue(imovelPrice, findPredValue));

				// If rendering failed, the options keep only the location argument. Otherwise the
				// position is replaced by the listing's own coordinates.
				if (priceBitmap != null) {
					markerOptions.title(extraData).snippet(imageUrl)
							.icon(BitmapDescriptorFactory.fromBitmap(priceBitmap))
							.position(position);
					priceBitmap.recycle();
				}

			// LANCAMENTO
			} else if (imovelBase instanceof Campanha) {
				Campanha campanha = (Campanha) imovelBase;
				LatLng position = new LatLng(campanha.getCoordinates().getLatitude(),
						campanha.getCoordinates().getLongitude());

				String extraData;
				Integer codCampanha = campanha.getCodCampanha();
				// A null campaign code becomes an empty first field.
				String codCampanhaDisplay = codCampanha == null? "" : Integer.toString(codCampanha);
				extraData = TextUtils.join("|",
						Arrays.asList((Serializable)
								codCampanhaDisplay,
								campanha.getEnterprise(),
								String.valueOf(campanha.getUsableArea()),
								String.valueOf(campanha.getRooms()),
								String.valueOf(campanha.getSuites()),
								String.valueOf(campanha.getVagas()),
								TipoAnuncio.Lancamento));

				final String imageUrl = campanha.getUrlFotoPrincipal();
				// Both bounds positive uses the minimum price with true, e.g. min 300000 and max
				// 450000 give 300000. If either is 0, getPriceDouble is used with false.
				boolean findPredValue = (campanha.getSellPriceMin() > 0) && (campanha.getSellPriceMax() > 0);
				double campanhaPrice = findPredValue? campanha.getSellPriceMin() : campanha.getPriceDouble();
				Bitmap priceBitmap = createPriceBitmap(Util.formatPriceValue(campanhaPrice, findPredValue));

				if (priceBitmap != null) {
					markerOptions.title(extraData).snippet(imageUrl)
							.icon(BitmapDescriptorFactory.fromBitmap(priceBitmap)).position(position);
					priceBitmap.recycle();
				}
			}

		// CRIA MARKER DE CLUSTER
		} else {
			int markerCount = imoveis.size();
			// Each cluster draws onto the shared bitmap from the constructor.
			Bitmap resultBitmap = (Bitmap) clusterBitmap;

			try {
				Canvas canvas = new Canvas(resultBitmap);
				Paint paint;

				// Chosen by digit count: 42 uses the large paint, 250 the medium and 1500 the
				// small.
				if (markerCount < 100)
					paint = (Paint) largeTextPaint;
				else if (markerCount < 1000)
					paint = (Paint) mediumTextPaint;
				else
					paint = (Paint) smallTextPaint;

				Paint paintColors = new Paint();
				paintColors.setColor(Util.getColor(fillColor));
				paintColors.setAntiAlias(true);

				Rect bounds = new Rect();
				paint.getTextBounds(String.valueOf(markerCount), 0, String.valueOf(markerCount).length(), bounds);

				// Baseline at the bottom of the vertically centered text box: height 90 and text
				// height 30 give 30 + 30 = 60.
				float y = ((resultBitmap.getHeight() - bounds.height()) / 2f) + bounds.height();

				float xbase = (resultBitmap.getWidth() - bounds.width()) / 2f;
				// This equals half the bitmap width, e.g. 25 + 20 = 45 for width 90 and text width
				// 40, which suits the CENTER-aligned paint.
				float x = xbase + ( bounds.width() / 2f );

				// Radius is half the width, so the circle fills the square bitmap.
				canvas.drawCircle( 0.5f* (float) resultBitmap.getWidth(), 0.5f* (float) resultBitmap.getHeight(), 0.5f* (float) resultBitmap.getWidth(), paintColors);

				canvas.drawText(String.valueOf(markerCount), x, y, paint);

			} catch (Exception e){
				AppLogs.logError(e);
				// On failure no icon is set, and the options keep only the position.
				resultBitmap = null;
			}
			if(resultBitmap != null){
				// Cluster markers are marked by the snippet "cluster" with no title and keep the
				// location argument.
				markerOptions.title(null).snippet("cluster").icon(BitmapDescriptorFactory.fromBitmap(resultBitmap));
			}
		}

		return markerOptions;
	}

	/**
	 * One-shot setter: any non-zero value blocks later calls, but setting 0 leaves it settable.
	 */
	public void setInstantiation(int instantiation) {
		if (fillColor != 0) {
			throw new IllegalStateException("Instantiation type has already been set.");
		}
		fillColor = instantiation;
	}
}

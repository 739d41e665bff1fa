/*
 * Shows the properties of a saved search as markers on a Google map, with a list of the properties
 * under a tapped marker. onCreateView inflates the layout, starts the MapView and asks for the
 * map. onMapReady sets the map up and calls ApiRequests.fetchImoveis with this fragment as
 * callback; onZapResponse then calls plotImoveis and dismisses the loading dialog. plotImoveis
 * groups campaigns and properties that share coordinates, adds one marker per group and records
 * marker id to group in markerGroups. onMarkerClick, map clicks and configLastMarkerSelected share
 * markerGroups, selectedMarker and map, and they re-register a group under the new id each time
 * they re-add its marker.
 */
package br.com.jalrelix.imoveis.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import logging.Log.Logger;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.adapter.ImovelListAdapter;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.databinding.MapaBuscaSalvaBinding;
import br.com.jalrelix.imoveis.databinding.MiniHomeBinding;
import br.com.jalrelix.imoveis.databinding.MarkerLogoBinding;
import br.com.jalrelix.imoveis.domain.Imoveis;
import br.com.jalrelix.imoveis.domain.ImovelBase;
import br.com.jalrelix.imoveis.global.GlobalLocation;
import br.com.jalrelix.imoveis.interfaces.callbacks.ImoveisCallback;
import br.com.jalrelix.imoveis.ui.activities.MainActivity;
import br.com.jalrelix.imoveis.ui.shapes.MarkerIconFactory;
import br.com.jalrelix.imoveis.ui.shapes.Triangle;
import br.com.jalrelix.imoveis.util.Analytics2;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.LocationFinder;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.ViewUtils;
import br.com.jalrelix.imoveis.util.events.EventTracker;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class MapaBuscaSalvaFragment extends DaggerFragment
		implements ImoveisCallback, GoogleMap.OnMarkerClickListener,
		OnMapReadyCallback
{
	/**
	 * Provided by Dagger through DaggerFragment; used to track marker taps, list items and the
	 * list menu action.
	 */
	@Inject
	EventTracker eventTracker;

	MapaBuscaSalvaBinding binding;
	/**
	 * Set only when the tooltip fade-out ends; the layout listener and configTooltipPosition check
	 * it so the tooltip is set up only until it has run once in this instance.
	 */
	boolean                     tooltipShown;
	/**
	 * Key is a Marker id and value is every item at that marker's coordinates; a marker that is
	 * removed and re-added gets a new id, so its entry must be moved each time.
	 */
	private HashMap<String, List<ImovelBase>> markerGroups;
	private GoogleMap    map;
	private MainActivity activity;
	/**
	 * Last tapped default marker, redrawn in gray_six; configLastMarkerSelected replaces it with a
	 * gray_seven marker when the selection moves or the list closes.
	 */
	private Marker       selectedMarker;
	private MiniHomeBinding miniHomeBinding;
	/**
	 * Group heads whose marker needs a downloaded pin image; cleared at the start of each plot.
	 */
	private List<ImovelBase> pendingPins = new ArrayList<>();
	/**
	 * Created on first use and reused; a running animation is ended before it is set up again.
	 */
	private AnimatorSet      tooltipAnimator;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Logger.log("MapaBuscaSalvaFragment:onCreateView");
		// The host must be a MainActivity, or this cast throws.
		activity = (MainActivity) getActivity();

		if (activity.getSupportActionBar() != null)
		{
			activity.getSupportActionBar().setTitle(R.string.tv_lbl_buscas_salvas);
			activity.setTitle(R.string.tv_lbl_buscas_salvas);
		}

		View view = null;

		// With a map already in place, this replots everything on the existing map and returns the
		// existing view instead of inflating again.
		if (!GlobalLocation.sImoveisPersonalizados && map != null)
		{
			map.clear();
			plotImoveis(TipoPlotagem.TUDO);
			return binding.getRoot();
		}

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container.
		binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
		              R.layout.frag_mapa_buscasalva,
		              container,
		              false);
		view = binding.getRoot();
		// MapView needs its lifecycle passed on by hand: onCreate here, then onResume, onPause and
		// onDestroy below.
		binding.mapView.onCreate(savedInstanceState);

		Logger.log("MapaBuscaSalvaFragment:init");
		// Created only on this inflate path; the early return above reuses the existing groups and
		// map.
		markerGroups = new HashMap<>();

		binding.tooltipArrow.setFillColor(R.color.transparent_seventy_black);

		binding.tooltipBody.setBackgroundResource(R.drawable.rounded_corner_black);

		// onMapReady starts the fetch, and its callbacks dismiss the loading dialog shown at the
		// end of this method.
		binding.mapView.getMapAsync(this);

		Logger.log("MapaBuscaSalvaFragment:initFloatingButtons");
		try
		{
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
				binding.floatingButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.orange));

			// Waits for the first layout so the button's Y and width are real values; the listener
			// removes itself, so it runs once per inflate.
			binding.floatingButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
			{
				@Override
				public void onGlobalLayout()
				{
					Logger.log("MapaBuscaSalvaFragment:ViewTreeObserver:onGlobalLayout");
					ViewUtils.removeOnGlobalLayoutListener(binding.floatingButton.getViewTreeObserver(), this);

					if (!tooltipShown)
						configTooltipPosition(binding.floatingButton.getY(), binding.floatingButton.getWidth());
				}
			});

			binding.floatingButton.setOnClickListener(v -> onFloatingButtonClick(v));
		}
		catch (Exception ex)
		{
			Logger.logError(ex);
		}

		// getString needs an attached fragment, hence the isAdded check.
		if (isAdded())
			LoadingDialog.show(getActivity(),
			                getString(R.string.message_loading),
			                getString(R.string.message_searching_more));

		return view;
	}

	/**
	 * TUDO plots every item, NOVOS clears the map and plots new offers, and VELHOS keeps the
	 * current markers, adds the older offers and hides the floating button.
	 */
	private void plotImoveis(TipoPlotagem tipoPlotagem)
	{
		Logger.log("MapaBuscaSalvaFragment:plotarImoveis");
		try
		{
			if (!isAdded()) return;

			// Only NOVOS clears here; VELHOS adds on top of what is shown, and the TUDO caller has
			// already cleared the map.
			if (tipoPlotagem.equals(TipoPlotagem.NOVOS)) map.clear();

			// Bounds come from GlobalLocation.sMapaLimites; newLatLngBounds with padding 0 throws
			// if the map view has no size yet, and the outer catch then logs it and nothing is
			// plotted.
			LatLngBounds ZONA_CENTRAL_SP = new LatLngBounds(
					new LatLng(GlobalLocation.sMapaLimites.LatMin,
					           GlobalLocation.sMapaLimites.LngMin),
					new LatLng(GlobalLocation.sMapaLimites.LatMax,
					           GlobalLocation.sMapaLimites.LngMax));

			map.moveCamera(CameraUpdateFactory.newLatLngBounds(ZONA_CENTRAL_SP, 0));

			if (tipoPlotagem.equals(TipoPlotagem.VELHOS))
				binding.floatingButton.setVisibility(View.GONE);

			map.setOnMapClickListener(latLng -> onMapClicked(latLng));

			map.setOnMarkerClickListener(this);

			Logger.log("MapaBuscaSalvaFragment:getImoveisCompleto");
			// Campaigns go first, so a campaign heads any group it shares coordinates with; the
			// head decides the marker type, and the group's first item gives the position and the
			// tracked item.
			List<ImovelBase> listaTotal = new ArrayList<>();
			listaTotal.addAll(GlobalLocation.sListaCampanhas.getCampanhas());
			listaTotal.addAll(GlobalLocation.sListaImoveis.getImoveis());

			// Holds the items not yet grouped. Example: A and C at point x and B at point y give
			// groups [A, C] and [B], and C is skipped later because it has left this list.
			List<ImovelBase> listaTemp = new ArrayList<>(listaTotal);
			// Keyed by object identity, so onPostExecute finds the group of the exact head
			// instance, whatever equals says.
			final Map<ImovelBase, List<ImovelBase>> pinGroups = new IdentityHashMap<>();
			// VELHOS keeps the older entries, because their markers stay on the map.
			if (!tipoPlotagem.equals(TipoPlotagem.VELHOS)) markerGroups.clear();
			pendingPins.clear();

			for (ImovelBase item : listaTotal)
			{
				if (tipoPlotagem.equals(TipoPlotagem.TUDO) ||
				    (tipoPlotagem.equals(TipoPlotagem.NOVOS) &&
				     item.ofertaNova()) ||
				    (tipoPlotagem.equals(TipoPlotagem.VELHOS) &&
				     !item.ofertaNova()))
				{
					if (listaTemp.contains(item))
					{
						List<ImovelBase> modelMarkers = new ArrayList<>();
						modelMarkers.add(item);

						// The head is removed before the inner scan, because it is also in
						// listaTotal with equal coordinates and would be added a second time.
						listaTemp.remove(item);

						// The inner scan is not filtered by tipoPlotagem, so every ungrouped item
						// at the same coordinates joins the group whether or not it is a new
						// offer.
						for (ImovelBase itemTemp : listaTotal)
						{
							if (listaTemp.contains(itemTemp) &&
							    itemTemp.getCoordinates()
									    .equals(item.getCoordinates()))
							{
								modelMarkers.add(itemTemp);
								listaTemp.remove(itemTemp);
							}
						}

						MarkerIconFactory iconFactory = new MarkerIconFactory(
								activity);
						// A custom-pin marker is added once its image downloads and carries the
						// whole group.
						if (StringUtils.isNotEmpty(item.getUrlPin()))
						{
							pendingPins.add(item);
							pinGroups.put(item, modelMarkers);
						}
						else
						{
							// A default marker is added at once, and its id is recorded so a tap
							// can find the group.
							Marker marker = map.addMarker(iconFactory.createMarkerOptions(
									modelMarkers,
									item.getCoordinates().getLatLng(),
									R.color.colorPrimary,
									R.drawable.rounded_corner_blue));
							markerGroups.put(marker.getId(), modelMarkers);
						}
					}
				}
			}

			// One AsyncTask per custom pin; url and latLng are captured per iteration for the
			// callbacks.
			for (ImovelBase imovel : pendingPins)
			{
				LatLng latLng = imovel.getCoordinates().getLatLng();
				String url = imovel.getUrlPin();

				MarkerHolder markerHolder = new MarkerHolder();
				markerHolder.imovel = imovel;

				// doInBackground blocks on Glide's future off the main thread, and onPostExecute
				// adds the marker on the main thread.
				new AsyncTask<MarkerHolder, Void, MarkerHolder>()
				{
					@Override
					protected MarkerHolder doInBackground(MarkerHolder... markerHolders)
					{
						Logger.log("MapaBuscaSalvaFragment:doInBackground");
						MarkerHolder m = null;
						try
						{
							m = markerHolders[0];
							Bitmap b = Glide.with(activity).asBitmap().load(url).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
							m.bitmap = b;
						}
						catch (Exception ex)
						{
							Logger.logError(ex);
							// A null result reaches onPostExecute, where createLogoBitmap reads
							// null.bitmap inside its try, catches the exception and returns null.
							return null;
						}

						return m;
					}

					@Override
					protected void onPostExecute(MarkerHolder m)
					{
						Logger.log("MapaBuscaSalvaFragment:onPostExecute");
						super.onPostExecute(m);

						Bitmap logo = createLogoBitmap(m);
						// No logo when the download failed or the fragment is gone
						if (logo == null) return;
						// This snippet text marks custom-pin markers; onMarkerClick checks it and
						// leaves them unchanged when tapped.
						Marker marker = map.addMarker(new MarkerOptions().snippet("pin personalizado").position(latLng).icon(
								BitmapDescriptorFactory.fromBitmap(logo)));
						// Looks up the group by the head instance kept in the holder.
						markerGroups.put(marker.getId(), pinGroups.get(m.imovel));
					}


				}.execute(markerHolder);
			}
		}
		catch (Exception ex)
		{
			Logger.logError(ex);
		}
	}

	/**
	 * Any tap on empty map closes the list and restores the selected marker's colour.
	 */
	private void onMapClicked(LatLng latLng)
	{
		removeMiniHome();
	}

	/**
	 * Adds the older offers to the markers already shown.
	 */
	private void onFloatingButtonClick(View v)
	{
		plotImoveis(TipoPlotagem.VELHOS);
	}

	/**
	 * Centres arrow and body on the button's vertical midpoint, taking half the width as the
	 * offset: y 800, width 56 and arrow height 20 give 800 + 28 - 10 = 818. getHeight() / 2 is
	 * integer division, so a height of 21 gives 10.
	 */
	public final void configTooltipPosition(float yPosition, float width)
	{
		Logger.log("MapaBuscaSalvaFragment:configTooltipPosition");
		binding.tooltipArrow.setY(yPosition + (width / 2) - (binding.tooltipArrow.getHeight() / 2));
		binding.tooltipBody.setY(yPosition + (width / 2) - (binding.tooltipBody.getHeight() / 2));

		if (tooltipAnimator == null) tooltipAnimator = new AnimatorSet();

		if (tooltipAnimator.isStarted() || tooltipAnimator.isRunning())
			tooltipAnimator.end();

		// The flag is stored when the fade ends, so once it is set the tooltip never runs again,
		// even after a relaunch.
		if (!Preferences.getBoolean("FIRST_STEP_BUSCA_SALVA", false))
		{
			Logger.log("MapaBuscaSalvaFragment:showToolTip");
			if (!tooltipShown)
			{
				// Both views fade to alpha 0 together after a 5000 ms delay, over 200 ms.
				tooltipAnimator.playTogether(
						ObjectAnimator.ofFloat(binding.tooltipArrow, View.ALPHA, 0),
						ObjectAnimator.ofFloat(binding.tooltipBody, View.ALPHA, 0));

				tooltipAnimator.setStartDelay(5000);
				tooltipAnimator.setDuration(200);

				tooltipAnimator.addListener(new Animator.AnimatorListener()
				{
					@Override
					public void onAnimationStart(Animator animator)
					{
						Logger.log("MapaBuscaSalvaFragment:Animator:onAnimationStart");
						binding.tooltipArrow.setVisibility(View.VISIBLE);
						binding.tooltipBody.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animator animator)
					{
						Logger.log("MapaBuscaSalvaFragment:Animator:onAnimationEnd");
						// Persist first, so a later configTooltipPosition call skips the tooltip.
						Preferences.putBoolean("FIRST_STEP_BUSCA_SALVA",
						              true);
						tooltipShown = true;
						binding.tooltipArrow.setVisibility(View.INVISIBLE);
						binding.tooltipBody.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onAnimationCancel(Animator animator)
					{
						Logger.log("MapaBuscaSalvaFragment:Animator:onAnimationCancel(");
					}

					@Override
					public void onAnimationRepeat(Animator animator)
					{
						Logger.log("MapaBuscaSalvaFragment:Animator:onAnimationRepeat");
					}
				});

				tooltipAnimator.start();
			}
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker)
	{
		Logger.log("MapaBuscaSalvaFragment:onMarkerClick");

		List<ImovelBase> imoveis = markerGroups.get(marker.getId());

		// Unknown marker ids and empty groups get the map's default tap handling and nothing else.
		if (imoveis == null || imoveis.isEmpty()) return false;

		eventTracker.trackImovel("savedPropSearch", imoveis.get(0));
		// Inflated with the container for layout params but not attached; it is added below with
		// its own params.
		View newView = getActivity().getLayoutInflater().inflate(R.layout.frag_lista_imoveis_mini,
		                                                         binding.miniHomeContainer,
		                                                         false);
		miniHomeBinding = DataBindingUtil.bind(newView);

		Logger.log("MapaBuscaSalvaFragment:configNewMarker");
		MarkerIconFactory iconFactory = new MarkerIconFactory(activity);

		List<ImovelBase> modelMarkers = markerGroups.get(marker.getId());

		// A tap on a different marker first restores the previous selection.
		if (!marker.equals(selectedMarker)) configLastMarkerSelected(iconFactory);

		LatLng location = modelMarkers.get(0).getCoordinates().getLatLng();

		// Only markers with a snippet other than the custom-pin label are redrawn in gray_six;
		// custom pins keep their logo.
		if (marker.getSnippet() != null && !marker.getSnippet().equals("pin personalizado"))
		{
			// The re-added marker has a new id, so the group is stored under it and selectedMarker
			// points to it.
			markerGroups.remove(marker.getId());
			marker.remove();
			marker = map.addMarker(iconFactory.createMarkerOptions(modelMarkers,
			                                     location,
			                                     R.color.gray_six,
			                                     R.color.gray_six));

			markerGroups.put(marker.getId(), modelMarkers);
			selectedMarker = marker;
		}

		miniHomeBinding.listImoveis.setAdapter(new ImovelListAdapter(getActivity(),
		                                                   modelMarkers,
		                                                   "savedPropSearch",
		                                                   eventTracker));

		miniHomeBinding.listImoveis.setOnItemClickListener((parent, v, position, id) -> onMiniHomeItemClick(parent, v, position, id));

		// A group of more than one takes a third of the window height, so a decor height of 1920
		// gives 640 px; a single item wraps its content.
		int height = modelMarkers.size() > 1 ? (getActivity().getWindow()
		                                                     .getDecorView()
		                                                     .getMeasuredHeight() / 3) : RelativeLayout.LayoutParams.WRAP_CONTENT;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, height);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		if (miniHomeBinding.miniHomeLayout != null)
		{
			binding.miniHomeContainer.removeView(miniHomeBinding.miniHomeLayout);
		}

		// Clears any earlier mini list, so only one is shown at a time.
		binding.miniHomeContainer.removeAllViews();
		binding.miniHomeContainer.addView(newView, params);

		// Returning false lets the map also run its default marker tap handling.
		return false;
	}

	/**
	 * Closes the mini list first, then has the activity open the tapped item by adapter position.
	 */
	private void onMiniHomeItemClick(AdapterView<?> adapterView, View view, int i, long l)
	{
		removeMiniHome();
		activity.openImovel(adapterView, i, 0, "savedPropSearch");
	}

	private void removeMiniHome()
	{
		Logger.log("MapaBuscaSalvaFragment:removeMiniHome");
		MarkerIconFactory iconFactory = new MarkerIconFactory(activity);

		if (miniHomeBinding != null && miniHomeBinding.miniHomeLayout != null)
		{
			binding.miniHomeContainer.removeAllViews();
		}
		configLastMarkerSelected(iconFactory);
	}

	/**
	 * Swaps the selected marker for a gray_seven copy. The loop breaks right after removing from
	 * markerGroups, so the iterator never resumes after the change. selectedMarker still points at
	 * the removed marker, whose id is no longer a key, so later calls find no entry and do
	 * nothing.
	 */
	private void configLastMarkerSelected(MarkerIconFactory iconFactory)
	{
		Logger.log("MapaBuscaSalvaFragment:configLastMarkerSelected");
		if (selectedMarker != null)
		{
			for (Map.Entry entry : markerGroups.entrySet())
			{
				if (entry.getKey().equals(selectedMarker.getId()))
				{
					List<ImovelBase> modelMarkers = (List<ImovelBase>) entry.getValue();
					LatLng oldLatLng = modelMarkers.get(0).getCoordinates().getLatLng();
					markerGroups.remove(selectedMarker.getId());
					selectedMarker.remove();
					Marker oldMarker = map.addMarker(iconFactory.createMarkerOptions(modelMarkers,
					                                               oldLatLng,
					                                               R.color.gray_seven,
					                                               R.color.gray_seven));

					markerGroups.put(oldMarker.getId(), modelMarkers);
					break;
				}
			}
		}
	}

	@Override
	public void onResume()
	{
		Logger.log("MapaBuscaSalvaFragment:onResume");
		super.onResume();
		// Passes the lifecycle on to the MapView, as onCreateView started it.
		if (binding.mapView != null) binding.mapView.onResume();
	}

	@Override
	public void onPause()
	{
		Logger.log("MapaBuscaSalvaFragment:onPause");
		super.onPause();
		if (binding.mapView != null) binding.mapView.onPause();
	}

	@Override
	public void onDestroy()
	{
		Logger.log("MapaBuscaSalvaFragment:onDestroy");
		super.onDestroy();
		if (binding.mapView != null) binding.mapView.onDestroy();
	}

	@Override
	public void onAttach(Context context)
	{
		Logger.log("MapaBuscaSalvaFragment:onLoginFacebookError");
		super.onAttach(context);
		// Without this, onCreateOptionsMenu is not called for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		Logger.log("MapaBuscaSalvaFragment:onCreateOptionsMenu");
		// Drops any items already in the menu so only this screen's menu shows.
		menu.clear();
		inflater.inflate(R.menu.menu_busca_salva_mapa, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Logger.log("MapaBuscaSalvaFragment:onOptionsItemSelected");
		// The list item switches to the list screen; super still runs for every item.
		if (item.getItemId() == R.id.menu_list)
		{
			eventTracker.trackScreen("listScreen");
			activity.showListScreen();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onZapResponse(Imoveis imoveis)
	{
		Logger.log("MapaBuscaSalvaFragment:onZapResponse");
		Analytics2.trackImoveis(imoveis);
		// sFiltroNovo selects NOVOS (clear and plot new offers) or VELHOS (add older offers and
		// hide the button).
		plotImoveis(GlobalLocation.sFiltroNovo ? TipoPlotagem.NOVOS : TipoPlotagem.VELHOS);
		LoadingDialog.dismiss();
	}

	@Override
	public final void onZapErrorResponse(String message)
	{
		Logger.log("MapaBuscaSalvaFragment:onZapErrorResponse");
		// map is already set, since the request starts only from onMapReady.
		map.clear();
		LoadingDialog.dismiss();
	}

	@Override
	public void onMapReady(GoogleMap googleMap)
	{
		Logger.log("MapaBuscaSalvaFragment:onMapReady");
		map = googleMap;

		MapsInitializer.initialize(activity);
		// Padding in pixels, in order left, top, right, bottom.
		map.setPadding(25, 100, 25, 50);
		map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		map.getUiSettings().setCompassEnabled(false);
		map.getUiSettings().setRotateGesturesEnabled(false);
		map.getUiSettings().setZoomControlsEnabled(false);
		map.getUiSettings().setMapToolbarEnabled(false);
		map.getUiSettings().setMyLocationButtonEnabled(false);

		// The response arrives through onZapResponse or onZapErrorResponse.
		ApiRequests.fetchImoveis(this, GlobalLocation.sMapaLimites);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		Logger.log("MapaBuscaSalvaFragment:onRequestPermissionsResult");
		// Checks the permission through ViewUtils rather than grantResults; when it is held, this
		// turns on the my-location layer and asks for a fix.
		if (ViewUtils.hasLocationPermission(getActivity()))
		{
			Logger.log("MapaBuscaSalvaFragment:habilitarLocalizacaoAtual");
			map.setMyLocationEnabled(true);
			new LocationFinder(getActivity()).requestLocation((latLng, zoomLevel, changed) -> setLastPosition(latLng, zoomLevel, changed));
		}
		else
		{
			Logger.log("MapaBuscaSalvaFragment:onLocationDenied");
			ViewUtils.showMessage(getString(R.string.permissao_negada_localizacao),
			            getView());
		}
	}

	/**
	 * Stores the fix in GlobalLocation only when the finder reports that it changed.
	 */
	private static void setLastPosition(LatLng latLng, float zoom, boolean changed)
	{
		if (!changed) return;
		GlobalLocation.sLastLatLng = latLng;
		GlobalLocation.sLastLatLngZoom = zoom;
	}

	private enum TipoPlotagem
	{
		NOVOS, VELHOS, TUDO
	}

	/**
	 * Carries a group head into the AsyncTask; bitmap is filled in the background.
	 */
	private final class MarkerHolder
	{
		public ImovelBase imovel;
		public Bitmap     bitmap;
	}

	/**
	 * Renders the marker_logo layout off screen: inflate, set the downloaded image, measure, draw
	 * into an ARGB_8888 bitmap of the measured size. Returns null when the fragment is detached,
	 * activity is null, or any step throws, including createBitmap with a zero size.
	 */
	private Bitmap createLogoBitmap(MarkerHolder markerHolder)
	{
		Logger.log("MapaFragment:createLogoBitmap");
		if (!isDetached() && activity != null)
		{
			Bitmap toReturn = null;

			try
			{
				// A temporary parent lets inflate apply the layout's params without attaching the
				// view to anything.
				RelativeLayout tempParent = new RelativeLayout(activity);
				tempParent.setLayoutParams(new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));

				LayoutInflater inflater = LayoutInflater.from(activity);
				View markerView = inflater.inflate(R.layout.marker_logo,
				                                   tempParent,
				                                   false);

				MarkerLogoBinding markerLogoBinding = DataBindingUtil.bind(markerView);
				markerLogoBinding.logoImage.setImageBitmap(markerHolder.bitmap);

				// A freshly inflated view reports size 0, so it is measured unconstrained to get
				// its natural size.
				if (markerView.getMeasuredHeight() <= 0 || markerView.getMeasuredWidth() <= 0)
					markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

				toReturn = Bitmap.createBitmap(markerView.getMeasuredWidth(),
				                               markerView.getMeasuredHeight(),
				                               Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(toReturn);
				// The view must be laid out at its measured size before draw renders anything onto
				// the canvas.
				markerView.layout(0,
				                  0,
				                  markerView.getMeasuredWidth(),
				                  markerView.getMeasuredHeight());
				markerView.draw(canvas);
			}
			catch (Exception ex)
			{
				Logger.logError(ex);
				return null;
			}
			return toReturn;
		}
		else
		{
			return null;
		}
	}
}

/*
 * Foreground service that uploads the local photos of queued listings one at a time, then sends
 * the server the photo order with the lowest-ordered photo as cover. Listings arrive as a
 * parcelable extra, and the queue is persisted as a JSON string set in default shared preferences,
 * so a killed or restarted service resumes from "photos_update". onStartCommand splits the first
 * queued listing into already-remote and local photos; uploadNextPhoto then recurses through API
 * callbacks, giving up after five consecutive failures and skipping missing or oversized files.
 * Progress, completion and failure notifications are posted along the way, and resetUpload clears
 * state and stops the service.
 */
package br.com.jalrelix.imoveis.service;

import logging.Log.Logger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.api.ApiRequests;
import br.com.jalrelix.imoveis.broadcast.PhotoServiceRetryReceiver;
import br.com.jalrelix.imoveis.domain.PhotoHolder;
import br.com.jalrelix.imoveis.domain.PostImageResponse;
import br.com.jalrelix.imoveis.domain.ReordenacaoFotos;
import br.com.jalrelix.imoveis.domain.UpdatePhotoHolder;
import br.com.jalrelix.imoveis.enums.Notificacoes;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.interfaces.callbacks.ResponseCallback;
import br.com.jalrelix.imoveis.util.NotificationHelper;
import br.com.jalrelix.imoveis.util.Preferences;
import br.com.jalrelix.imoveis.util.ViewUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UpdatePhotoService extends Service {

	/**
	 * Derived from Service, not this class, so the key is "Service_PHOTO_UPDATE"; senders must use
	 * this constant.
	 */
	public static final String PHOTO_UPDATE_EXTRA = Service.class.getSimpleName() + "_PHOTO_UPDATE";
	private static final String CHANNEL_ID = Notificacoes.EnviandoFotos.name();

	private final IBinder binder = new UpdateBinder();
	private final SharedPreferences preferences;

	private boolean loadedFromPrefs;
	/**
	 * Set when the current listing has local files; only then does the end of the chain post the
	 * result notification.
	 */
	private boolean hasPhotosToUpload;

	/**
	 * Queue of listings; the first one is being uploaded, and savePendingPhotos mirrors the whole
	 * list to preferences after each change.
	 */
	private ArrayList<UpdatePhotoHolder> pendingListings = new ArrayList<>();
	/**
	 * Local photos of the current listing still to send; the head is always the next to upload and
	 * is removed on success or skip.
	 */
	private ArrayList<PhotoHolder> photosToUpload = new ArrayList<>();
	/**
	 * Photos already on the server, remote from the start or uploaded in this run with their new
	 * id; these form the order request.
	 */
	private ArrayList<PhotoHolder> uploadedPhotos = new ArrayList<>();
	private String listingCode = "";
	private int totalPhotos = 0;
	private String currentFilePath = null;

	/**
	 * Consecutive failures on the head photo; reset on success or size skip, and reaching 5 ends
	 * the run with the failure notification.
	 */
	private int retryCount = 0;
	/**
	 * Photos skipped for size; when nonzero, completion also posts a size warning.
	 */
	private int failedCount = 0;

	public UpdatePhotoService() {
		preferences = PreferenceManager.getDefaultSharedPreferences(ZapApplication.appContext);

		// Lifts StrictMode restrictions on the thread that creates the service, since
		// onStartCommand commits preferences synchronously and may decode bitmaps there.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().penaltyLog().permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				final NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
						getString(R.string.title_upload_notification),
						NotificationManager.IMPORTANCE_DEFAULT);

				final NotificationManager mNotificationManager =
						(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

				if (mNotificationManager != null) {
					mNotificationManager.createNotificationChannel(notificationChannel);
				}
			}

			final Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
					.setSmallIcon(R.drawable.ic_stat_ico)
					.setContentTitle(getString(R.string.title_upload_notification))
					.build();

			startForeground(Notificacoes.EnviandoFotos.getId(), notification);

			// A start without the extra only resumes work already pending or saved. A redelivered
			// intent is skipped, as its listing was already saved to "photos_update".
			if (intent != null && intent.hasExtra(PHOTO_UPDATE_EXTRA) && (flags & START_FLAG_REDELIVERY) == 0) {
				final UpdatePhotoHolder photoHolder = intent.getParcelableExtra(PHOTO_UPDATE_EXTRA);
				pendingListings.add(photoHolder);
			}

			// Saved listings are merged once per run, before the first listing is split, and the
			// upload chain starts only here. loadedFromPrefs is cleared again in resetUpload.
			if (!loadedFromPrefs) {
				loadedFromPrefs = true;

				final Set<String> photos = preferences.getStringSet("photos_update", null);
				final List<UpdatePhotoHolder> deserializedPhotos = deserializeHolders(photos);

				if (deserializedPhotos != null) {
					if (pendingListings != null) {
						pendingListings.addAll(deserializedPhotos);
					} else {
						pendingListings = new ArrayList<>(deserializedPhotos);
					}
				}

				if (pendingListings.size() > 0) {
					// Only index 0 is visited: the first queued listing is split into photos with
					// a remote path, counted as uploaded, and local files to send; other listings
					// stay queued.
					for (int index = 0; index <= 0; index++) {
						final UpdatePhotoHolder holder = pendingListings.get(index);

						for (PhotoHolder photoHolder : holder.getPhotoHolders()) {
							if (ViewUtils.isRemotePath(photoHolder.getFilePath())) {
								uploadedPhotos.add(photoHolder);
							} else {
								photosToUpload.add(photoHolder);
							}
						}

						listingCode = holder.getIdListing();
					}
				}

				if (photosToUpload.size() > 0) {
					hasPhotosToUpload = true;
					// totalPhotos counts only local files, e.g. 6 photos with 2 remote gives 4,
					// the denominator of the progress text.
					totalPhotos = photosToUpload.size();

					if (photosToUpload.size() > 0) {
						currentFilePath = photosToUpload.get(0).getFilePath();
					}
				}

				// Saving first stores a listing added by this start, so it is reloaded if the
				// process dies mid-upload.
				if (pendingListings != null && pendingListings.size() > 0) {
					savePendingPhotos();
					uploadNextPhoto();
				}
			} else {
				// During a run a new listing is only queued and saved; it is split when a later
				// start reloads it after resetUpload clears loadedFromPrefs.
				savePendingPhotos();
			}
		} catch (Exception e) {
			Logger.error(e);
		}

		// If the process is killed, the system restarts with the last intent and the redelivery
		// flag, which the check above uses to avoid queuing the listing twice.
		return START_REDELIVER_INTENT;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	private void uploadNextPhoto() {
		if (photosToUpload != null && photosToUpload.size() > 0) {
			final PhotoHolder photo;

			// Five consecutive failures on the same photo end the run: showUploadResult posts the
			// failure notification and stops the service with the lists left as they are.
			if (retryCount >= 5) {
				final Exception ex = new Exception("Retry police error");
				showUploadResult(ex);
				return;
			}

			photo = photosToUpload.get(0);

			final File file = new File(photo.getFilePath());

			if (file.exists() && file.canRead()) {
				final BitmapFactory.Options options = new BitmapFactory.Options();
				// Decodes at a quarter of each side for the notification image, e.g. a 4000x3000
				// photo becomes 1000x750.
				options.inSampleSize = 4;
				options.outWidth = 716;
				options.outHeight = 537;

				final Bitmap bitmap = BitmapFactory.decodeFile(photo.getFilePath(), options);

				final File photoFile = new File(photo.getFilePath());

				// Arquivos maiores que 3M são pulados para não travar o upload
				if ((photoFile.length() / 1024.0f) > 3000) {

					// 3000 KB is 3,072,000 bytes, so a 3,100,000-byte file is skipped; totalPhotos
					// drops too, so 5 photos with one skipped complete at 4 of 4.
					totalPhotos--;
					failedCount++;
					retryCount = 0;
					photosToUpload.remove(photo);
					savePendingPhotos();
					uploadNextPhoto();

					return;
				}

				updateProgressNotification(getUploadedCount(), totalPhotos, bitmap);

				final int userCode = photo.getUserCode();
				final String listingCode = photo.getInternalListingCode();
				final String description = photo.getDescription() != null ? photo.getDescription() : "";

				// Each callback calls uploadNextPhoto again, so uploads run strictly one after
				// another; a failed status or an error keeps the photo at the head for another
				// attempt.
				ApiRequests.uploadPhoto(new ResponseCallback() {

					@Override
					public final void onSuccess(Object obj) {
						final PostImageResponse response = (PostImageResponse) obj;

						if (response.getResponseStatus().isSuccessful()) {
							retryCount = 0;
							photosToUpload.remove(photo);
							photo.setId(response.getPhotoCode());
							uploadedPhotos.add(photo);
							savePendingPhotos();
						} else {
							Logger.error(new Exception(response.getResponseStatus().getMessage()));
							retryCount++;
						}

						uploadNextPhoto();
					}

					@Override
					public final void onError(String message) {
						retryCount++;
						uploadNextPhoto();
					}
				}, photoFile, userCode, listingCode, description);

			} else {
				// A missing or unreadable file is dropped without lowering totalPhotos, so
				// getUploadedCount counts it as done.
				photosToUpload.remove(photo);
				savePendingPhotos();
				uploadNextPhoto();
			}
		} else {
			// Drops the finished listing by id; the break ends the loop right after removal, which
			// a for-each needs to avoid ConcurrentModificationException.
			for (UpdatePhotoHolder holder : pendingListings) {
				if (holder.getIdListing().equals(listingCode)) {
					pendingListings.remove(holder);
					break;
				}
			}

			if (uploadedPhotos.size() > 0) {
				// The id array is built before the request goes out, so resetUpload nulling
				// uploadedPhotos just after does not affect it.
				sendPhotoOrder();
			}

			// When every photo was remote there is no result notification, and the service stops
			// only through resetUpload in the reorder success callback.
			if (hasPhotosToUpload) {
				showUploadResult(null);
			}
		}
	}

	private void sendPhotoOrder() {
		try {
			if (uploadedPhotos != null) {
				// Ascending by order, so the lowest order becomes the cover: photos with orders 2,
				// 0, 1 are sent in the sequence of orders 0, 1, 2.
				Collections.sort(uploadedPhotos, (o1, o2) -> { return compareByOrder(o1, o2); });
				final ReordenacaoFotos order = new ReordenacaoFotos();
				order.setCodListing(listingCode);

				final int[] orderList = new int[uploadedPhotos.size()];

				for (int index = 0; index < uploadedPhotos.size(); index++) {
					final PhotoHolder holder = uploadedPhotos.get(index);

					if (index == 0) {
						order.setCodListingCover(holder.getId());
					}

					orderList[index] = holder.getId();
				}

				order.setListaOrdenada(orderList);

				ApiRequests.reorderPhotos(new ResponseCallback<Object>() {
					@Override
					public final void onSuccess(Object obj) {
						resetUpload(null);
					}

					@Override
					public final void onError(String message) {

					}
				}, order);
			}
		
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	private static int compareByOrder(final PhotoHolder o1, final PhotoHolder o2) {
		if ((o1).getOrder() < (o2).getOrder()) {
			return -1;
		}

		if ((o1).getOrder() > (o2).getOrder()) {
			return 1;
		}

		return 0;
	}


	private static List<UpdatePhotoHolder> deserializeHolders(final Set<String> photoSet) {
		// Returns null for a null or empty set, which the caller tests; null Gson results are
		// dropped, while malformed JSON throws up to onStartCommand's catch.
		if (photoSet != null && photoSet.size() > 0) {
			final Gson gson = new Gson();
			final List<UpdatePhotoHolder> holders = new ArrayList<>();

			for (String json : photoSet) {
				final UpdatePhotoHolder holder = gson.fromJson(json, UpdatePhotoHolder.class);

				if (holder != null) {
					holders.add(holder);
				}
			}

			return holders;
		}

		return null;
	}

	private void savePendingPhotos() {
		final SharedPreferences.Editor editor = preferences.edit();

		// An empty or null queue removes the key, so the next load finds nothing; commit writes
		// synchronously, before the next upload step or stopSelf.
		if (pendingListings != null && pendingListings.size() > 0) {
			editor.putStringSet("photos_update", serializeHolders(pendingListings));
		} else {
			editor.remove("photos_update");
		}

		editor.commit();
	}

	private static Set<String> serializeHolders(List<UpdatePhotoHolder> holders) {
		if (holders != null && holders.size() != 0) {
			final Gson gson = new Gson();
			// A HashSet: listings with identical JSON collapse into one, and the order is lost, so
			// after reloading the first listing split may differ from the first queued.
			final Set<String> photoSet = new HashSet<>();

			for (UpdatePhotoHolder holder : holders) {
				final String json = gson.toJson(holder);

				if (json != null) {
					photoSet.add(json);
				}
			}

			return photoSet;
		}

		return null;
	}

	private void showUploadResult(Exception ex) {

		savePendingPhotos();

		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 4;
		options.outWidth = 400;
		options.outHeight = 400;

		Notification notification;

		if (ex == null) {
			Bitmap bitmap;

			if (currentFilePath == null || currentFilePath.trim().equals("")) {
				bitmap = null;
			} else {
				bitmap = BitmapFactory.decodeFile(currentFilePath, options);
			}

			// Only reached once the list is empty, so the uploaded count equals totalPhotos and
			// the progress notification shows as complete.
			updateProgressNotification(getUploadedCount(), totalPhotos, bitmap);

		} else {

			// Both actions target PhotoServiceRetryReceiver with request code 0; the empty action
			// on the second intent makes it differ from the first, so FLAG_CANCEL_CURRENT on it
			// leaves the first PendingIntent in place.
			final Intent retryIntent = new Intent(getApplicationContext(),PhotoServiceRetryReceiver.class);
			final PendingIntent pendingRetry = PendingIntent.getBroadcast(getApplicationContext(), 0, retryIntent, PendingIntent.FLAG_CANCEL_CURRENT);

			final Intent laterRetryIntent = new Intent(getApplicationContext(),PhotoServiceRetryReceiver.class);
			laterRetryIntent.setAction("");
			final PendingIntent pendingLaterRetry = PendingIntent.getBroadcast(getApplicationContext(), 0, laterRetryIntent, PendingIntent.FLAG_CANCEL_CURRENT);

			// Dismissing this notification fires the same try-later intent as its second action.
			final NotificationCompat.Builder builder =
					new NotificationCompat.Builder(this, CHANNEL_ID)
							.setOnlyAlertOnce(true)
							.setLocalOnly(false)
							.setAutoCancel(true)
							.setSmallIcon(R.drawable.ic_stat_ico)
							.setContentTitle(getString(R.string.error_title_failure_upload))
							.setContentText(getString(R.string.error_message_failure_upload))
							.setDeleteIntent(pendingLaterRetry)
							.addAction(android.R.drawable.stat_notify_sync_noanim, getString(R.string.lbl_try_again), pendingRetry)
							.addAction(R.drawable.ico_tentar_novamente, getString(R.string.lbl_try_later), pendingLaterRetry);

			// The image comes from the photo that failed, still at the head of the list.
			final String firstFilePath = photosToUpload != null && photosToUpload.size() > 0 ? photosToUpload.get(0).getFilePath() : null;

			if (firstFilePath == null || firstFilePath.trim().equals("")) {
				// Without an image the notification is kept off wearables; with one it gets the
				// photo as its wearable background.
				notification = builder.setLocalOnly(true).build();
			} else {
				final Bitmap bitmap = BitmapFactory.decodeFile(firstFilePath, options);
				notification = new NotificationCompat.WearableExtender().setBackground(bitmap).extend(builder).build();
			}

			NotificationHelper.show(Notificacoes.ErroEnvioFotos, notification);
		}

		resetUpload(ex);
	}

	private void updateProgressNotification(int currentProgress, int totalProgress, Bitmap bitmap) {
		final Context context = this;

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setOnlyAlertOnce(true)
				.setSmallIcon(R.drawable.ic_stat_ico)
				.setContentTitle(getString(R.string.title_upload_notification));

		Notification completeNotification = null;
		Notification notification;

		// Reached when every local photo is accounted for, e.g. 4 of 4; the notification becomes
		// dismissable.
		if (currentProgress == totalProgress) {
			builder.setContentText(getString(R.string.lbl_upload_complete))
					.setContentTitle(getString(R.string.lbl_complete))
					.setAutoCancel(true)
					.setOngoing(false);

			if (failedCount > 0) {
				final NotificationCompat.Builder sizeErrorBuilder =
						new NotificationCompat.Builder(context, CHANNEL_ID)
								.setSmallIcon(R.drawable.ic_erro)
								.setContentTitle(failedCount < 2 ? "Verifique o tamanho do arquivo" : "Verifique o tamanho dos arquivos")
								.setContentText(failedCount < 2 ? "Um arquivo não pode ser enviado." : "Alguns arquivos não puderam ser enviados.");

				completeNotification = new NotificationCompat.WearableExtender()
						.extend(sizeErrorBuilder)
						.build();
			}

		} else {
			// The text and bar show the photo being sent, so with 2 of 5 uploaded it reads 3 of 5.
			builder.setContentText(String.format(getString(R.string.carregando_imagem_x_de_x), currentProgress + 1, totalProgress))
					.setAutoCancel(false)
					.setOngoing(true);

			builder.setProgress(totalProgress, currentProgress + 1, false);
		}

		if (bitmap != null) {
			// The large icon is shown only while uploading; the completed notification keeps only
			// the wearable background.
			if (currentProgress != totalProgress) {
				builder.setLargeIcon(bitmap)
						.setLocalOnly(false);
			}
			notification = new NotificationCompat.WearableExtender().setBackground(bitmap).extend(builder).build();
		} else {
			notification = builder.build();
		}

		NotificationHelper.show(Notificacoes.EnviandoFotos, notification);

		if (completeNotification != null) {
			// The size warning gets its own fixed id, so it stays visible alongside the completion
			// notification.
			NotificationHelper.show(555, completeNotification);
		}
	}

	private int getUploadedCount() {
		return totalPhotos - photosToUpload.size();
	}

	/**
	 * Success clears and nulls the upload lists but keeps the remaining pending listings, which
	 * savePendingPhotos then stores again.
	 * Success also drops "CAN_UPLOAD_CELLULAR". Either way, counters and loadedFromPrefs reset
	 * before the service stops.
	 */
	final protected void resetUpload(Exception exception) {
		if (exception == null) {
			if (photosToUpload != null) photosToUpload.clear();
			if (uploadedPhotos != null) uploadedPhotos.clear();
			photosToUpload = null;
			uploadedPhotos = null;
			Preferences.remove("CAN_UPLOAD_CELLULAR");
		}

		// Stores the queue as it now stands; after success the finished listing is already gone
		// from it.
		savePendingPhotos();

		currentFilePath = null;
		loadedFromPrefs = false;
		totalPhotos = 0;

		stopSelf();
	}

	/**
	 * Returned by onBind; it adds nothing to Binder, so bound clients get no service methods
	 * through it.
	 */
	final private class UpdateBinder extends Binder {
	}
}

/*
 * Runs a foreground service that uploads queued photos one at a time and keeps the queue in
 * default shared preferences under "photos", so the queue survives restarts. onStartCommand merges
 * photos from the start intent with the stored queue, sorts them by order and calls uploadNext.
 * uploadNext takes the head photo, drops it if the file is missing or oversized, and otherwise
 * calls ApiRequests.uploadPhoto. Each callback either removes the photo or counts a retry, saves
 * the queue and calls uploadNext again. An empty queue, or a retry count that reaches five, ends
 * in handleError, which posts a completion or retry notification; finishUpload then resets state
 * and stops the service.
 */
package br.com.jalrelix.imoveis.service;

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

import logging.Log;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.broadcast.PhotoServiceRetryReceiver;
import br.com.jalrelix.imoveis.domain.PhotoHolder;
import br.com.jalrelix.imoveis.domain.PostImageResponse;
import br.com.jalrelix.imoveis.enums.Notificacoes;
import br.com.jalrelix.imoveis.interfaces.callback.ResponseCallback;
import br.com.jalrelix.imoveis.network.ApiRequests;
import br.com.jalrelix.imoveis.util.AnalyticsTracker;
import br.com.jalrelix.imoveis.util.Preferences;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UploaderPhotoService extends Service {
    /**
     * Intent extra key for the ArrayList of PhotoHolder parcelables; it is built from the platform
     * Service class name rather than this class, so it reads "Service_PHOTO_LIST".
     */
    public static final String PHOTO_LIST_EXTRA = Service.class.getSimpleName() + "_PHOTO_LIST";

    /**
     * Upload queue, where index 0 is the photo uploadNext sends next; it is null after
     * finishUpload(null) until the next start adds photos.
     */
    private ArrayList<PhotoHolder> photos;
    private SharedPreferences preferences;
    /**
     * True while an upload loop is running; a start that finds it true only appends and saves,
     * instead of launching a second loop.
     */
    private boolean initialized = false;

    private final IBinder binder = new LocalBinder();
    private UploadCallback callback;

    /**
     * Denominator for progress; the uploaded count is derived as totalPhotos minus the remaining
     * queue size, so it is decremented when a photo is dropped as too large.
     */
    private int totalPhotos = 0;
    /**
     * Counts files skipped for exceeding the size limit; when the queue empties, a nonzero count
     * adds an error notification.
     */
    private int failedCount = 0;
    /**
     * Failed attempts since the last success or size skip; uploadNext gives up when it reaches
     * five.
     */
    private int retryCount = 0;

    /**
     * Path of the head photo at start, used as the completion notification image after the queue
     * has emptied.
     */
    private String firstFilePath = null;


    private String channelId = Notificacoes.EnviandoFotos.name();

    public UploaderPhotoService(  ) {
        super();
        // Lifts StrictMode thread checks for the thread that constructs the service, where
        // savePhotos commits synchronously and bitmaps are decoded.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().penaltyLog().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        /* Required only by Android O */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later need the channel to exist before a notification posted on
            // channelId can be shown; creating an existing channel again does no harm.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, getString(R.string.title_upload_notification), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }
        }

        Notification notification = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_stat_ico).setContentTitle(getString(R.string.title_upload_notification)).build();
        // Entering the foreground before any work keeps the process running during a long upload;
        // this runs on every start.
        startForeground(Notificacoes.EnviandoFotos.getId(), notification);

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        try {
            // Photos from the intent are appended to whatever is already queued in memory. A
            // redelivered intent is skipped, as its photos were already saved to the stored queue.
            if (intent != null && intent.hasExtra(PHOTO_LIST_EXTRA) && (flags & START_FLAG_REDELIVERY) == 0) {
                ArrayList<PhotoHolder> photos2 = intent.getParcelableArrayListExtra(PHOTO_LIST_EXTRA);
                if (photos != null) {
                    photos.addAll(photos2);
                } else {
                    photos = new ArrayList<>(photos2);
                }
            }
            if (photos != null) {
                // totalPhotos and firstFilePath are refreshed on every start, so a start during a
                // running upload widens the progress denominator to the grown queue.
                totalPhotos = photos.size();
                if (photos.size() > 0) {
                    firstFilePath = photos.get(0).getFilePath();
                }
            }
            // Only the first start after finishUpload merges the persisted queue and begins
            // uploading. A start while already initialized saves the grown queue, and the running
            // upload continues with it.
            if (!initialized) {
                initialized = true;
                // The stored queue is appended after the intent photos; Collections.sort is
                // stable, so photos with equal order keep that arrangement, with intent photos
                // first.
                List<PhotoHolder> photos2 = parsePhotos(preferences.getStringSet("photos", null));
                if (photos2 != null) {
                    if (photos != null) {
                        photos.addAll(photos2);
                    } else {
                        photos = new ArrayList<>(photos2);
                    }
                }
                if (photos != null && photos.size() > 0) {
                    Collections.sort(photos, UploaderPhotoService::compareByOrder);
                    totalPhotos = photos.size();
                    firstFilePath = photos.get(0).getFilePath();
                    // Saving before the first upload means that a kill mid-upload leaves the whole
                    // merged queue in preferences for the next start.
                    savePhotos();
                    uploadNext();
                } else {
                    // Nothing to send: finishUpload(null) clears the stored queue and the cellular
                    // upload flag, then stops the service.
                    finishUpload(null);
                }
            } else {
                savePhotos();
            }
        } catch (Exception e) {
            Log.Logger.logException(e);
            // An exception keeps the photos in memory and in preferences, because finishUpload
            // clears them only when passed null.
            finishUpload(e);
        }

        // If the process is killed, the system restarts the service and redelivers the last intent
        // with START_FLAG_REDELIVERY, which the check above uses so the intent's photos are not
        // added twice.
        return START_REDELIVER_INTENT;
    }

    /**
     * Returns 0 for photos with equal order.
     */
    private static int compareByOrder(PhotoHolder photo1, PhotoHolder photo2) {
        // Compares the values explicitly; for example, orders 2 and 7 give -1, so the photo with
        // order 2 sorts first.
        return photo1.getOrder() < photo2.getOrder() ? -1 : (photo1.getOrder() > photo2.getOrder() ? 1 : 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // LocalBinder declares no methods, so binding gives a client a connection but no access to
        // the queue.
        return binder;
    }

    private static List<PhotoHolder> parsePhotos(Set<String> photoHolders) {
        // A missing or empty set returns null rather than an empty list, and entries that Gson
        // parses to null are dropped; queue order is lost because the store is a set.
        if (photoHolders != null && photoHolders.size() > 0) {
            List<PhotoHolder> list = new ArrayList<>();
            for (String photoSerialized : photoHolders) {
                PhotoHolder photoHolder = new Gson().fromJson(photoSerialized, PhotoHolder.class);
                if (photoHolder != null) {
                    list.add(photoHolder);
                }
            }
            return list;
        }
        return null;
    }

    private static Set<String> serializePhotos(List<PhotoHolder> photoHolders) {
        if (photoHolders != null && photoHolders.size() != 0) {
            // A HashSet loses queue order, which is why onStartCommand sorts again by order; two
            // photos that serialize to identical JSON collapse into a single entry.
            Set<String> set = new HashSet<>();
            for (PhotoHolder photoHolder : photoHolders) {
                String photoHolderString = new Gson().toJson(photoHolder);
                if (photoHolderString != null) {
                    set.add(photoHolderString);
                }
            }
            return set;
        }
        return null;
    }

    private void savePhotos() {
        SharedPreferences.Editor editor = preferences.edit();
        // An empty or null queue removes the key instead of storing an empty set, which matches
        // parsePhotos treating both cases as nothing stored.
        if (photos != null && photos.size() > 0) {
            editor.putStringSet("photos", serializePhotos(photos));
        } else {
            editor.remove("photos");
        }
        // commit writes synchronously, so the queue is on disk before the next upload step or
        // stopSelf runs.
        editor.commit();
    }

    private int getUploadedCount() {
        // Example: 5 total with 3 still queued gives 2 uploaded; an unreadable file that is
        // removed without decrementing totalPhotos counts here as uploaded.
        return totalPhotos - photos.size();
    }

    private void uploadNext() {
        if (photos != null && photos.size() > 0) {
            // Gives up once five attempts have failed since the last reset; the counter resets on
            // success and on an oversize skip, but not when an unreadable file is dropped.
            if (retryCount < 5) {
                PhotoHolder photo = photos.get(0);
                if (isReadableFile(photo.getFilePath())) {
                    if (callback != null) {
                        int uploadedCount = getUploadedCount();
                        int count = photos.size();
                    }

                    // Redimensiona a imagem.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The decoded bitmap, sampled to a quarter of each dimension (a 4000x3000
                    // photo yields about 1000x750), only feeds the notification; the upload sends
                    // the original file.
                    options.inSampleSize = 4;
                    options.outWidth = 716;
                    options.outHeight = 537;
                    Bitmap bitmap = BitmapFactory.decodeFile(photo.getFilePath(), options);
                    String filePath = photo.getFilePath();
                    File file = new File(filePath);

                    // Files over 3000 KiB are skipped rather than sent: 3,145,728 bytes is 3072
                    // KiB, so such a photo is removed, counted in failedCount, and totalPhotos
                    // shrinks to keep progress consistent.
                    if(file.length() / 1024f > 3000){
                        totalPhotos--;
                        failedCount++;
                        retryCount = 0;
                        photos.remove(photo);
                        savePhotos();
                        // Moves on synchronously to the next photo, so a run of skipped files
                        // nests one call per file.
                        uploadNext();

                    } else {

                        // Shown before the request, so it reports the position of this photo,
                        // uploadedCount + 1; with 2 of 5 done that is 3.
                        showProgressNotification(getUploadedCount(), totalPhotos, bitmap);

                        int userCode = photo.getUserCode();
                        String internalListingCode = photo.getInternalListingCode();
                        // A null description is sent as an empty string.
                        String description = photo.getDescription() != null ? photo.getDescription() : "";

                        ApiRequests.uploadPhoto(new ResponseCallback() {
                            @Override
                            public void onSuccess(Object o) {
                                PostImageResponse default_response = (PostImageResponse) o;
                                // Only a successful status removes the photo; any other status
                                // leaves the same head photo to be retried on the next uploadNext
                                // call.
                                if (default_response.getResponseStatus().isSuccessful()) {
                                    retryCount = 0;
                                    photos.remove(photo);
                                    savePhotos();
                                } else {
                                    Log.Logger.logException(new Exception(default_response.getResponseStatus().getMessage()));
                                    retryCount++;
                                }
                                uploadNext();
                            }

                            @Override
                            public void onError(String error) {
                                // Transport errors count toward the same retry limit as rejected
                                // responses.
                                retryCount++;
                                uploadNext();
                            }
                        }, file, userCode, internalListingCode, description);
                    }
                } else {
                    // A missing or unreadable file is dropped without counting as failed and
                    // without reducing totalPhotos.
                    photos.remove(photo);
                    savePhotos();
                    uploadNext();
                }
            } else {
                // Passing an exception makes handleError post the retry notification and keep the
                // queue stored.
                handleError(new Exception("Retry police error"));
            }
        } else {
            // An empty queue means the upload is done; handleError(null) shows the completion
            // notification.
            handleError(null);
        }
    }

    private void handleError(Exception e) {
        // Saving first makes the stored queue match memory before the notifications and
        // finishUpload run.
        savePhotos();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        options.outWidth = 400;
        options.outHeight = 400;
        if (e == null) {
            if (firstFilePath != null && !firstFilePath.trim().equals("")) {
                // With no error the queue is empty, so uploadedCount equals totalPhotos and
                // showProgressNotification posts its completion variant with the first photo as
                // the background.
                showProgressNotification(getUploadedCount(), totalPhotos, BitmapFactory.decodeFile(firstFilePath, options));
            } else {
                showProgressNotification(getUploadedCount(), totalPhotos, null);
            }
        } else {
            Intent i = new Intent(getApplicationContext(), PhotoServiceRetryReceiver.class);
            // Both broadcasts go to PhotoServiceRetryReceiver with request code 0. They stay
            // distinct because only the second has an action, and FLAG_CANCEL_CURRENT replaces any
            // earlier pending intent of the same kind.
            PendingIntent pit = PendingIntent.getBroadcast(getApplicationContext(), 0, i, PendingIntent.FLAG_CANCEL_CURRENT);

            Intent i2 = new Intent(getApplicationContext(), PhotoServiceRetryReceiver.class);
            i2.setAction("retry_later");
            PendingIntent pit2 = PendingIntent.getBroadcast(getApplicationContext(), 0, i2, PendingIntent.FLAG_CANCEL_CURRENT);

            // Dismissing this notification fires the same retry_later broadcast as the try-later
            // action.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setOnlyAlertOnce(true).setLocalOnly(false).setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_stat_ico).setContentTitle(getString(R.string.error_title_failure_upload))
                    .setContentText(getString(R.string.error_message_failure_upload)).setDeleteIntent(pit2)
                    .addAction(android.R.drawable.stat_notify_sync_noanim, getString(R.string.lbl_try_again), pit)
                    .addAction(R.drawable.ico_tentar_novamente, getString(R.string.lbl_try_later), pit2);

            Notification notification;
            String firstPhotoPath = null;
            if (photos != null && photos.size() > 0) {
                firstPhotoPath = photos.get(0).getFilePath();
            }

            // With no photo left to show, the notification is kept local to this device; otherwise
            // the head photo, decoded at a quarter of each dimension, becomes the wearable
            // background.
            if (firstPhotoPath == null || firstPhotoPath.trim().equals("")) {
                notification = builder.setLocalOnly(true).build();
            } else {
                notification = new NotificationCompat.WearableExtender().setBackground(BitmapFactory.decodeFile(firstPhotoPath, options)).extend(builder).build();
            }

            AnalyticsTracker.showNotification(Notificacoes.ErroEnvioFotos, notification);
        }
        // Runs last on both paths: a null exception clears the queue, and a non-null one keeps it
        // stored for the retry.
        finishUpload(e);
    }

    private void finishUpload(Exception e) {
        // Only a successful finish clears the queue and removes the CAN_UPLOAD_CELLULAR
        // preference; after an error, savePhotos rewrites the remaining queue.
        if (e == null) {
            if (photos != null) {
                photos.clear();
            }
            photos = null;
            Preferences.remove("CAN_UPLOAD_CELLULAR");
        }
        savePhotos();
        firstFilePath = null;
        // Resetting initialized lets the next start reload the stored queue and begin a new loop.
        initialized = false;
        totalPhotos = 0;
        stopSelf();
    }

    private static boolean isReadableFile(String filePath) {
        File f = new File(filePath);
        // A path that exists but cannot be read counts as unreadable, and uploadNext drops it.
        return f.exists() && f.canRead();
    }

    private void showProgressNotification(int uploadedCount, int totalPhotos, Bitmap bitmap) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setOnlyAlertOnce(true).setSmallIcon(R.drawable.ic_stat_ico).setContentTitle(getString(R.string.title_upload_notification));
        Notification notification = null;
        // Equal counts mean the queue is done, so the notification becomes dismissible and is no
        // longer ongoing.
        if (uploadedCount == totalPhotos) {
            builder.setContentText(getString(R.string.lbl_upload_complete)).setContentTitle(getString(R.string.lbl_complete)).setAutoCancel(true).setOngoing(false);
            if (failedCount > 0) {
                // A failedCount of 1 picks the singular texts; 2 or more picks the plural ones.
                NotificationCompat.Builder errorBuilder = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_erro).setContentTitle(failedCount < 2 ? "Verifique o tamanho do arquivo" : "Verifique o tamanho dos arquivos").setContentText(failedCount < 2 ? "Um arquivo não pode ser enviado." : "Alguns arquivos não puderam ser enviados.");
                notification = new NotificationCompat.WearableExtender().extend(errorBuilder).build();
            }
        } else {
            // The bar shows the photo being sent, so with 2 of 5 done it stands at 3 of 5.
            builder.setContentText(String.format(getString(R.string.carregando_imagem_x_de_x), uploadedCount + 1, totalPhotos)).setAutoCancel(false).setOngoing(true);
            builder.setProgress(totalPhotos, uploadedCount + 1, false);
        }

        Notification notification2;
        if (bitmap != null) {
            // The large thumbnail appears only while uploading; the finished notification uses the
            // bitmap only as the wearable background.
            if (uploadedCount != totalPhotos) {
                builder.setLargeIcon(bitmap).setLocalOnly(false);
            }
            notification2 = new NotificationCompat.WearableExtender().setBackground(bitmap).extend(builder).build();
        } else {
            notification2 = builder.build();
        }

        AnalyticsTracker.showNotification(Notificacoes.EnviandoFotos, notification2);
        if (notification != null) {
            // The size-failure summary is posted with its own id, 555, in addition to the progress
            // notification.
            AnalyticsTracker.showNotification(555, notification);
        }
    }

    interface UploadCallback {
    }

    private final class LocalBinder extends Binder {
        private LocalBinder() {
        }
    }
}

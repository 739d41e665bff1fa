/*
 * Builds a developer screen that shows app, screen and device details plus the last recorded
 * exception, and emails the same text as a file attachment. onCreateView fills three text views
 * from getAppInfo, getLastExceptionText and getDeviceInfo. The send button starts an AsyncTask
 * that shows a loading dialog, writes those three texts to a temp file on a background thread,
 * then dismisses the dialog and opens an email chooser with the file attached. Nothing is cached,
 * so the file holds values read again at tap time, not the ones shown on screen.
 */
package br.com.jalrelix.imoveis.tools;

import logging.Log.Logger;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.FragDevToolsBinding2;
import br.com.jalrelix.imoveis.global.ZapApplication;
import br.com.jalrelix.imoveis.ui.activities.ZapActivity;
import br.com.jalrelix.imoveis.util.CommonUtils;
import br.com.jalrelix.imoveis.util.LoadingDialog;
import br.com.jalrelix.imoveis.util.ScreenUtils;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DevTools extends Fragment {
    
    /**
     * Created once per fragment and reused as the send button's listener. Every tap starts a new
     * log task, so repeated taps write separate temp files.
     */
    private View.OnClickListener clickListener = view -> sendLogByEmail(view);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        FragDevToolsBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.frag_dev_tools, container, false);
        View view = binding.getRoot();
        getActivity().setTitle("DevTools");
        ((ZapActivity) getActivity()).getSupportActionBar().setTitle("DevTools");

        binding.appInfo.setText(getAppInfo());

        // An empty last exception yields null, which hides the whole exception container instead
        // of showing an empty box.
        if (getLastExceptionText() != null)
            binding.lastException.setText(getLastExceptionText());
        else
            binding.lastExceptionContainer.setVisibility(View.GONE);

        binding.deviceInfo.setText(getDeviceInfo());
        
        binding.sendLogButton.setOnClickListener(clickListener);
        
        return view;
    }

    /**
     * Reads resources through the application context, so createLogFile can call it after the
     * fragment is detached.
     */
    private String getAppInfo() {
        String infoText = "";

        infoText += "Density: " + ScreenUtils.getDensity() + "\n";

        infoText += "Size: " + ZapApplication.appContext.getString(R.string.screen_size_name) + "\n";

        infoText += "PackageName: " + ZapApplication.appContext.getPackageName() + "\n";

        infoText += "Tag Manager" + "\n";

        infoText += "Version Name: " + ZapApplication.label + "\n";

        infoText += "Version Code: " + ZapApplication.sessionCounter + "\n";

        infoText += "Resolution in pixels: " + ScreenUtils.getWidthPixels() + "x" + ScreenUtils.getHeightPixels();

        return infoText;
    }

    private static String getLastExceptionText() {

        // An empty string is the no-exception case. Returning null lets callers skip the exception
        // section both on screen and in the log file. Otherwise each " at " with a word character
        // on both sides becomes " \nat ", so "msg at com.x.Y" turns into "msg \nat com.x.Y".
        if (ViewUtils.getLastException().equals("")) {
            return null;
        }

        // Puts each stack frame on its own line.
        return ViewUtils.getLastException().replaceAll("\\b at \\b", " \nat ");
    }

    /**
     * Returns one "KEY: value" line per display metric and Build field, and ends with the tablet
     * flag with no trailing newline. It reads the application context, so like getAppInfo it can
     * run from the background task.
     */
    private String getDeviceInfo() {

        StringBuilder infoText = new StringBuilder();

        infoText.append("Density: ").append(ScreenUtils.getDisplayMetrics().density).append("\n");
        infoText.append("DensityDpi: ").append(ScreenUtils.getDisplayMetrics().densityDpi).append("\n");
        infoText.append("xdpi: ").append(ScreenUtils.getDisplayMetrics().xdpi).append("\n");
        infoText.append("ydpi: ").append(ScreenUtils.getDisplayMetrics().ydpi).append("\n");
        infoText.append("HeightPixels: ").append(ScreenUtils.getHeightPixels()).append("\n");
        infoText.append("WidthPixels: ").append(ScreenUtils.getWidthPixels()).append("\n");
        infoText.append("SdkVersion: ").append(Build.VERSION.SDK_INT).append("\n");
        infoText.append("BOARD: ").append(Build.BOARD).append("\n");
        infoText.append("BOOTLOADER: ").append(Build.BOOTLOADER).append("\n");
        infoText.append("BRAND: ").append(Build.BRAND).append("\n");
        infoText.append("DEVICE: ").append(Build.DEVICE).append("\n");
        infoText.append("DISPLAY: ").append(Build.DISPLAY).append("\n");
        infoText.append("FINGERPRINT: ").append(Build.FINGERPRINT).append("\n");
        infoText.append("HARDWARE: ").append(Build.HARDWARE).append("\n");
        infoText.append("HOST: ").append(Build.HOST).append("\n");
        infoText.append("ID: ").append(Build.ID).append("\n");
        infoText.append("MANUFACTURER: ").append(Build.MANUFACTURER).append("\n");
        infoText.append("MODEL: ").append(Build.MODEL).append("\n");
        infoText.append("PRODUCT: ").append(Build.PRODUCT).append("\n");
        infoText.append("SERIAL: ").append(Build.SERIAL).append("\n");
        infoText.append("TAGS: ").append(Build.TAGS).append("\n");
        infoText.append("TYPE: ").append(Build.TYPE).append("\n");
        infoText.append("USER: ").append(Build.USER).append("\n");

        infoText.append("Tablet: ").append(String.valueOf(CommonUtils.isTablet(ZapApplication.appContext)));

        return infoText.toString();
    }

    /**
     * The anonymous AsyncTask runs onPreExecute, doInBackground and onPostExecute in that order.
     * The dialog is shown on the main thread, the file is written off it, and the chooser is
     * started back on the main thread.
     */
    private void sendLogByEmail(View view) {
        new AsyncTask() {

            @Override
            protected final Object doInBackground(Object[] params) {

                return createLogFile();
            }

            @Override
            protected final void onPostExecute(Object logFile) {
                // The AsyncTask is raw, so the result arrives as Object. Null means the file could
                // not be created; then, or once the fragment is detached, no chooser is shown.
                File log = (File) logFile;
                super.onPostExecute(log);

                LoadingDialog.dismiss();

                if (log != null && isAdded()) {
                    Uri logUri = Uri.fromFile(log);

                    // The email body states whether a user is logged in and, if so, their name and
                    // code from SessionUtils. The report itself travels as the attached file.
                    String session_info = SessionUtils.isLoggedIn() ? "Usuario logado: " + SessionUtils.userName + "\nCodigo Usuario: " + SessionUtils.userCode : "Usuário deslogado";
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Acme Android Report");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, session_info);
                    sendIntent.putExtra(Intent.EXTRA_STREAM, logUri);

                    // The message/rfc822 type narrows the chooser to apps that handle email
                    // messages.
                    sendIntent.setType("message/rfc822");
                    LoadingDialog.dismiss();
                    startActivity(Intent.createChooser(sendIntent, "Enviar log por e-mail:"));
                }
            }

            @Override
            protected final void onPreExecute() {
                super.onPreExecute();
                // Uses getContext because onPreExecute runs on the main thread right after
                // execute, while the tapped fragment is still shown.
                LoadingDialog.show(getContext(), "Gerando", "Gerando o log");
            }

            // Returns the report file. It returns null only when an exception escapes the inner
            // blocks, for example when createTempFile fails; that null makes onPostExecute skip
            // the chooser.
            private File createLogFile() {
                try {

                    // With a null suffix, File.createTempFile creates a file named log followed by
                    // random characters and ".tmp" in the default temp directory. The file is then
                    // deleted and recreated empty before writing.
                    File file = File.createTempFile("log", null);
                    String exception = "";
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!file.exists()) {
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            Logger.debug(e);
                        }
                    }

                    try {

                        // The exception section is added only when an exception was recorded.
                        // Otherwise the string stays empty and the two device sections follow each
                        // other.
                        if (getLastExceptionText() != null) {
                            exception = "- *****Last Exception: \n" + getLastExceptionText();
                        }

                        // The writer opens the file in append mode, which still starts from an
                        // empty file after the recreate above. Closing the writer flushes the
                        // buffered text.
                        BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));

                        buf.append("-**** Device Info: \n\n").append(getAppInfo()).append("\n\n").append(exception);
                        buf.append("\n\n-****More Device Info: \n\n").append(getDeviceInfo());
                        buf.newLine();
                        buf.close();

                    } catch (IOException ignored) {

                    }

                    return file;

                } catch (Exception e) {
                    Logger.debug(e);
                    LoadingDialog.dismiss();

                    return null;
                }
            }
        }.execute();
    }

}

/*
 * Builds the start screen. It shows a non-cancelable loading dialog, gets the shared DataStore,
 * resolves the Realtime Database instance and a reference to its Data node, and shows the cached
 * button label. It then checks the active network: with none it closes the dialog and shows a
 * toast, otherwise it attaches ButtonNameCallback and ButtonLinkCallback to the buttonName and
 * buttonLink children. The three buttons get click listeners in both cases, and onDestroyView
 * detaches the two callbacks. The fields are public and the listeners receive the fragment itself,
 * so they can read and change its state.
 */
package com.ixvonor.wrt.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import core.ConnectionManager;
import core.DatabasePath;

import database.DatabaseComponent;
import database.DatabaseInstance;
import database.DatabaseRef;
import database.DbException;

import firebase.CoreApp;

import app.listeners.ButtonLinkCallback;
import app.listeners.ButtonNameCallback;
import app.listeners.FragmentClickListener;
import app.listeners.StartClickListener;

import com.google.android.gms.common.internal.Preconditions;
import com.ixvonor.wrt.R;

import java.util.Objects;

import storage.DataStore;

import utilities.ParsedDatabaseUrl;
import utilities.PathValidator;
import utilities.UrlParser;

@SuppressWarnings("EmptyMethod")
public class StartFragment extends Fragment {
    // Define all required variables
    public Button startBtn, rateBtn, linkBtn;
    /**
     * This is the process-wide DataStore.instance, created on first use in onViewCreated.
     */
    public DataStore prefs;
    /**
     * This is the reference to the Data node, built before any listener is attached to its
     * children.
     */
    public DatabaseRef databaseReference;
    /**
     * It is null before onViewCreated and again after the offline branch dismisses it.
     */
    @Nullable public Dialog loadingDialog = null;
    /**
     * Both start from the values cached under buttonName and buttonLink, or from their defaults.
     */
    public String buttonName, linkUrl;
    /**
     * These are kept so onDestroyView can remove the same listener objects that were attached;
     * they stay null until a view creation reaches the online branch.
     */
    public ButtonNameCallback buttonNameCallback;
    public ButtonLinkCallback buttonLinkCallback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startBtn = requireView().findViewById(R.id.start_btn);
        rateBtn = requireView().findViewById(R.id.rate_btn);
        linkBtn = requireView().findViewById(R.id.link_btn);

        // setup loading dialog
        loadingDialog = new Dialog(requireActivity());
        loadingDialog.setContentView(R.layout.dialog_loading);
        // Because the dialog is not cancelable, back or an outside tap does not close it; only
        // code can dismiss it.
        loadingDialog.setCancelable(false);

        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A transparent window background makes only the dialog_loading content show, not the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Showing a dialog for a finishing or destroyed activity can fail with a window token
        // error, so it is shown only while the activity is alive.
        if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            loadingDialog.show();
        }

        // initialize singleton instance for DataStore
        Context context = requireContext();
        // This is a lazy singleton: the first caller creates it with its context, and later views
        // reuse the same instance.
        if (DataStore.instance == null) {
            DataStore.instance = new DataStore(context);
        }
        prefs = DataStore.instance;

        // Initialize reference to Firebase Database
        CoreApp app = CoreApp.getDefault();
        app.ensureAlive();
        String databaseUrl = app.options.databaseUrl;
        if (databaseUrl == null) {
            app.ensureAlive();
            if (app.options.projectId == null) {
                throw new DbException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            app.ensureAlive();
            databaseUrl = "https://" + app.options.projectId + "-default-rtdb.firebaseio.com";
        }
        DatabaseInstance database;
        // The instance lookup runs under a class-wide lock, so concurrent callers read the
        // component one at a time.
        synchronized (DatabaseInstance.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DbException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
            app.ensureAlive();
            DatabaseComponent component = (DatabaseComponent) app.components.get(DatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedDatabaseUrl parsedUrl = UrlParser.parse(databaseUrl);
            // The URL must name the database root; a URL ending in /users, for example, parses to
            // a non-empty path and throws.
            if (!parsedUrl.path.isEmpty()) {
                throw new DbException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.hostInfo);
        }
        // Open the connection lazily, once per database instance
        synchronized (database) {
            // The connection is created once per instance under that instance's lock, and later
            // views reuse it.
            if (database.connection == null) {
                Objects.requireNonNull(database.hostInfo);
                database.connection = ConnectionManager.create(database.config, database.hostInfo, database);
            }
        }
        // The root name Data is validated before a reference to it is made.
        PathValidator.validateRootPath("Data");
        DatabasePath dataPath = new DatabasePath("Data");
        databaseReference = new DatabaseRef(database.connection, dataPath);

        // Load cached button name and link
        linkUrl = prefs.sharedPreferences.getString("buttonLink", "https://play.google.com/store/apps/details?id=com.example.linkapp");
        // Cached values are shown until a callback delivers new ones; on a first run the defaults
        // Link Button and the store link apply.
        buttonName = prefs.sharedPreferences.getString("buttonName", "Link Button");

        linkBtn.setText(buttonName);

        // check for internet connection
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean connected = false;
        // ActiveNetwork and NetworkCapabilities exist from API 23. A network counts as connected
        // only with Wi-Fi, cellular or Ethernet transport, so a network with only another
        // transport leaves connected false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Network nw = cm.getActiveNetwork();
            if (nw == null) {
                connected = false;
            } else {
                NetworkCapabilities actNw = cm.getNetworkCapabilities(nw);
                if (actNw != null) {
                    connected = actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            }
        } else { //suppress deprecation on older platforms
            @SuppressWarnings("deprecation")
            NetworkInfo nwInfo = cm.getActiveNetworkInfo(); // deprecated
            // Before API 23 the deprecated NetworkInfo is used; when there is no active network,
            // connected stays false.
            if (nwInfo != null)
                connected = nwInfo.isConnected();
        }

        // perform actions based on internet connectivity
        if (!connected) {
            // Offline, no listener is attached, so the dialog is closed here and the field is
            // cleared.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }

            Toast.makeText(requireActivity(), "Failed to load data. Please check your connection", Toast.LENGTH_SHORT).show();
        } else {
            if (databaseReference != null) {
                // Update button name when data changes in Realtime Database
                buttonNameCallback = new ButtonNameCallback(this);
                // Listeners are attached only when a network was found, and nothing in this method
                // dismisses loadingDialog on this path. Each callback receives this fragment, so
                // it can reach its public fields.
                databaseReference.child("buttonName").addListener(buttonNameCallback);

                // Update button link when data changes in Realtime Database
                buttonLinkCallback = new ButtonLinkCallback(this);
                databaseReference.child("buttonLink").addListener(buttonLinkCallback);
            }
        }

        // Handle start button clicks
        startBtn.setOnClickListener(new StartClickListener(this, 0));

        // Handle rate button clicks
        rateBtn.setOnClickListener(new FragmentClickListener(this, 3));

        // Handle link button clicks
        linkBtn.setOnClickListener(new StartClickListener(this, 1));

    }

    // The listeners hold this fragment, so they go with its view; onViewCreated adds new ones.
    @Override
    public void onDestroyView() {
        // The two callbacks are assigned together, so checking one covers both; they are null when
        // no view creation has reached the online branch.
        if (buttonNameCallback != null) {
            databaseReference.child("buttonName").removeListener(buttonNameCallback);
            databaseReference.child("buttonLink").removeListener(buttonLinkCallback);
        }
        super.onDestroyView();
    }

}

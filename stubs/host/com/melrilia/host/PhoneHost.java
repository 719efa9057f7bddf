// Stands in for the Android device/host: starts the backend stand-in, then runs the phone session
// (PhoneSession, under Robolectric) that launches the app and plays the steps a person gives.
package com.melrilia.host;

import com.melrilia.backend.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;

public class PhoneHost {
    public static void main(String[] args) {
        // A bound service is created for real and its binder handed to the app's connection.
        System.setProperty("robolectric.bindRealServices", "true");
        BackendServer backend = BackendServer.start(8585, 8586, new File("stubs/backend/seed.json"));
        Result result = new JUnitCore().run(PhoneSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

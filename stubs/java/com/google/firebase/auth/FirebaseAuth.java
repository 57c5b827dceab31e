// Stand-in for Firebase Authentication: email accounts live in memory for the process, a failure is the task's exception, results come on the main looper, and signing out has nothing to clear.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (!password.equals(passwords.get(email))) throw new Exception("The email or password is incorrect.");
            return new AuthResult() {
            };
        });
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (passwords.putIfAbsent(email, password) != null) throw new Exception("The email address is already in use by another account.");
            return new AuthResult() {
            };
        });
    }

    public void signOut() {
    }
}

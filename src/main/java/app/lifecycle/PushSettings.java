package app.lifecycle;

/** The application as the push SDK's pending-screen listener: PushManager opens linked screens through it. */
public interface PushSettings {
}

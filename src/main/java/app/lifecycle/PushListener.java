package app.lifecycle;

/**
 * The application as the push SDK's message listener: PushManager keeps it as messageCallback and hands
 * it the sport and game ids of each message response.
 */
public interface PushListener {
}

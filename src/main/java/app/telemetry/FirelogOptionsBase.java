package app.telemetry;

/**
 * Builder of FirelogOptions, as FirelogOptionsBuilder implements it.
 */
public abstract class FirelogOptionsBase {
    /**
     * There is no library-name setter; FirelogOptions.builder sets the name.
     */
    public abstract FirelogOptionsBase setEnableFirelog(boolean enableFirelog);

    public abstract FirelogOptionsBase setFirelogEventType(int firelogEventType);

    public abstract FirelogOptions build();
}

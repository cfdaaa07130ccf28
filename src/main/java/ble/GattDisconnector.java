package ble;

class GattDisconnector implements ConnectionHook {

    private final C3.a_2 connector;
    private final A3.e_2 device;

    GattDisconnector(C3.a_2 connector, A3.e_2 device) {
        this.connector = connector;
        this.device = device;
    }

    /**
     * Nothing needs setting up before connecting; this hook acts only on teardown.
     */
    @Override
    public void prepare() {

    }

    @Override
    public void disconnect() {
        // Subscribes right away, and disconnect() returns without waiting for the stream.
        connector.c(device).subscribe(Q3.a_2.g(), Q3.a_2.g());
    }
}

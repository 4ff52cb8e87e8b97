/*
 * Runs one of two teardown steps chosen by type: 0 unbinds a ReviewServiceConnector, and any other
 * value unlinks the death recipient through the owner of a ServiceBridge.
 */
package inappreview;

import connection.ServiceBridge;

public final class UnbindTask extends ReviewTask {
    public final int type;
    public final Object target;

    public UnbindTask(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void doWork() {
        switch (this.type) {
            case 0: {
                ReviewServiceConnector connector = (ReviewServiceConnector) target;
                // Unbinding is skipped when no service is held, but pending callbacks are failed
                // in both cases.
                if (connector.service != null) {
                    Object[] args = new Object[0];
                    connector.logger.logInfo("Unbind from service.", args);

                    ServiceBridge connection = connector.connection;

                    connector.context.unbindService(connection);

                    connector.bound = false;
                    connector.service = null;
                    connector.connection = null;
                }
                connector.failPendingTasks();
                return;
            }
            default: {
                ServiceBridge bridge = (ServiceBridge) target;
                ReviewServiceConnector connector = (ReviewServiceConnector) bridge.owner;
                connector.logger.logInfo("unlinkToDeath");

                // Requires a held service. This path clears service and bound but keeps
                // connection, unlike type 0.
                connector.service.asBinder().unlinkToDeath(connector.deathRecipient, 0);

                ReviewServiceConnector owner = (ReviewServiceConnector) bridge.owner;
                owner.service = null;
                owner.bound = false;
                return;
            }
        }
    }
}

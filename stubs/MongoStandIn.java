// Stand-in for a MongoDB server, for trying the driver where no MongoDB server can be installed:
// it starts mongo-java-server's in-memory backend, which speaks MongoDB's wire protocol, on
// 127.0.0.1 and the port given (27017 when none is). Data lives only as long as the process.

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import mongodb.jdbc.MongoDriver;

/**
 * Starts an in-memory MongoDB stand-in on 127.0.0.1 and runs until stopped.
 */
public class MongoStandIn {

	/**
	 * Starts the stand-in on the port given as the first argument, 27017 when there is none.
	 */
	public static void main(String[] args) throws InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : MongoDriver.DEFAULT_PORT;
		MongoServer server = new MongoServer(new MemoryBackend());
		server.bind("127.0.0.1", port);
		Runtime.getRuntime().addShutdownHook(new Thread(server::shutdown));
		System.out.println("MongoDB stand-in listening on 127.0.0.1:" + port);
		Thread.currentThread().join();
	}
}

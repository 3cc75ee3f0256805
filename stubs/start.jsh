// Stand-in host: loads target/BedTime-1.4.jar with plugins/ as the plugins folder.
import org.bukkit.*
import org.bukkit.event.player.*
Server server = new Server();
var plugin = server.load(new URLClassLoader(new URL[] {new File("target/BedTime-1.4.jar").toURI().toURL()}, Server.class.getClassLoader()), new File("plugins"));

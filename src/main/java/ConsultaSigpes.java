/*
 * Entry point that builds one SigpesClient and calls its go method.
 */
import miteno.sigpes.SigpesClient;

public class ConsultaSigpes {

	public static void main(String[] args) {
		SigpesClient s = new SigpesClient();
		s.go();
	}
}

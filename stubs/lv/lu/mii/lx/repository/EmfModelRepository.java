/* Stand-in for the runtime library's model repository: hands the model on to one EMF Resource. */
package lv.lu.mii.lx.repository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class EmfModelRepository implements ILxModelRepository {
	
	final Resource resource;
	
	/*Instance IDs, handed out in the order that objects are first asked for*/
	final Map<EObject, Long> instanceIDs = new HashMap<>();
	
	public EmfModelRepository(Resource resource) {
		this.resource = resource;
	}
	
	public List<EObject> getRootObjects() {
		return resource.getContents();
	}
	
	public long getInstanceID(EObject obj) {
		return instanceIDs.computeIfAbsent(obj, o -> instanceIDs.size() + 1L);
	}
}

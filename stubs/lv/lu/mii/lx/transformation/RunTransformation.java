/* Stand-in for the host program that runs the transformation: loads a graph1 XMI model, runs the main function, saves the model. */
package lv.lu.mii.lx.transformation;

import java.io.File;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

import lv.lu.mii.lx.repository.EmfModelRepository;
import lv.lu.mii.mola.transf.p2_5_2_o;

public class RunTransformation {
	
	/**
	*	args: the model file, the file that the result model is saved to.
	*/
	public static void main(String[] args) throws Exception {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		
		/*	---------------
			metamodel from the classpath
		------------------- */
		Resource metamodel = resourceSet.getResource(URI.createURI(RunTransformation.class.getResource("/graph1.ecore").toString()), true);
		EPackage graph1 = (EPackage) metamodel.getContents().get(0);
		resourceSet.getPackageRegistry().put(graph1.getNsURI(), graph1);
		
		Resource model = resourceSet.getResource(URI.createFileURI(new File(args[0]).getAbsolutePath()), true);
		new p2_5_2_o(new EmfModelRepository(model)).L0_Func__mainMOLAfunction();
		model.setURI(URI.createFileURI(new File(args[1]).getAbsolutePath()));
		model.save(null);
	}
}

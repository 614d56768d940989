/*
 * Stand-in for the video filter library's shader filter: it holds its fragment shader source and
 * the uniform values that shader reads. Nothing is compiled or drawn here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ShaderFilter extends PipelineNode {
    private final String fragmentShader;
    private final Map<String, float[]> uniforms = new HashMap<>();

    public ShaderFilter(String fragmentShader) {
        this.fragmentShader = fragmentShader;
    }

    public String getFragmentShader() {
        return fragmentShader;
    }

    public void setUniform(String name, float... values) {
        uniforms.put(name, values);
    }

    public float[] getUniform(String name) {
        return uniforms.get(name);
    }
}

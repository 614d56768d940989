// Block shift: square blocks near the touch point are displaced by a per-block amount.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform vec2 touchPoint;

void main() {
    vec2 block = floor(textureCoordinate * 16.0);
    vec2 random = fract(sin(vec2(dot(block, vec2(12.9898, 78.233)), dot(block, vec2(39.3468, 11.135)))) * 43758.5453);
    float near = step(distance(textureCoordinate, touchPoint), 0.3);
    vec2 coordinate = fract(textureCoordinate + (random - 0.5) * 0.1 * near);
    gl_FragColor = texture2D(inputImageTexture, coordinate);
}

// Scan-line jitter: thin rows slide sideways in a band around the touch point's height.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform vec2 touchPoint;

float noise(float y) {
    return fract(sin(y * 12.9898) * 43758.5453);
}

void main() {
    float line = floor(textureCoordinate.y * 240.0);
    float band = 1.0 - smoothstep(0.0, 0.25, abs(textureCoordinate.y - touchPoint.y));
    float shift = (noise(line) - 0.5) * 0.08 * band;
    gl_FragColor = texture2D(inputImageTexture, vec2(fract(textureCoordinate.x + shift), textureCoordinate.y));
}

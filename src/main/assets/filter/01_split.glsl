// Colour-channel split: red and blue drift apart, most strongly near the touch point.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform vec2 touchPoint;

void main() {
    float strength = 0.03 * (1.0 - min(distance(textureCoordinate, touchPoint), 1.0));
    vec2 offset = vec2(strength, 0.0);
    float r = texture2D(inputImageTexture, textureCoordinate + offset).r;
    vec4 centre = texture2D(inputImageTexture, textureCoordinate);
    float b = texture2D(inputImageTexture, textureCoordinate - offset).b;
    gl_FragColor = vec4(r, centre.g, b, centre.a);
}
